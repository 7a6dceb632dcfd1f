package com.zalrobex.sdk.core.database.user.changes;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;

/**
 * An account read from a legacy account_info row: creation millis and numeric ids.
 */
final class MigratedAccountExtra implements AccountInfo {
    private final long creationTimestamp;
    private final int weplanAccountId;
    private final int relationLinePlanId;

    MigratedAccountExtra(long creationTimestamp, int weplanAccountId, int relationLinePlanId) {
        this.creationTimestamp = creationTimestamp;
        this.weplanAccountId = weplanAccountId;
        this.relationLinePlanId = relationLinePlanId;
    }

    @Override
    public String getWeplanAccountId() {
        return String.valueOf(weplanAccountId);
    }

    @Override
    public WeplanDate getCreationDate() {
        return new WeplanDate(Long.valueOf(creationTimestamp), null, 2, null);
    }

    @Override
    public String getRelationLinePlanId() {
        return String.valueOf(relationLinePlanId);
    }
}
