/*
 * Read-only BaseAccountInfo built from one row of the old account table.
 * MigrateToV4.readAccountInfos creates one per row and passes it to AccountInfoEntity.update. The
 * creation date is rebuilt from the stored timestamp on each call, and account validity comes from
 * the interface default.
 */
package com.zalrobex.sdk.core.database.user.changes;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.BaseAccountInfo;

public final class AccountInfoSnapshot implements BaseAccountInfo {
    final long creationTimestamp;
    final String weplanAccountId;

    public AccountInfoSnapshot(long creationTimestamp, String weplanAccountId) {
        this.creationTimestamp = creationTimestamp;
        this.weplanAccountId = weplanAccountId;
    }

    @Override
    public String getWeplanAccountId() {
        return this.weplanAccountId;
    }

    @Override
    public WeplanDate getCreationDate() {
        return new WeplanDate(Long.valueOf(this.creationTimestamp), null, 2, null);
    }

    @Override
    public boolean hasValidWeplanAccount() {
        return BaseAccountInfo.DefaultImpls.hasValidWeplanAccount(this);
    }
}
