package com.zalrobex.sdk.core.database.user.changes;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;

/**
 * An account created or read from a legacy row: its creation date and its numeric account and
 * line plan ids.
 */
public final class CreatedAccountExtra implements AccountInfo {
    private final WeplanDate creationDate;
    private final int weplanAccountId;
    private final int relationLinePlanId;

    public CreatedAccountExtra(WeplanDate creationDate, int weplanAccountId, int relationLinePlanId) {
        this.creationDate = creationDate;
        this.weplanAccountId = weplanAccountId;
        this.relationLinePlanId = relationLinePlanId;
    }

    @Override
    public String getWeplanAccountId() {
        return String.valueOf(weplanAccountId);
    }

    @Override
    public WeplanDate getCreationDate() {
        return creationDate;
    }

    @Override
    public String getRelationLinePlanId() {
        return String.valueOf(relationLinePlanId);
    }
}
