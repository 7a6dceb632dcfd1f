package unnamed;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;

/**
 * The account row that SDK databases older than version 8 kept in their account_info table (ids and
 * creation time), as the version 8 change reads it before it moves the account to the user
 * database (AccountInfoMigration; WeplanSdkDatabaseChange.MigrateAccountDataToUserModule).
 */
public final class LegacyAccountInfo implements AccountInfo {
    public final int accountId;
    public final int relationLinePlanId;
    public final long creationTimestamp;

    public LegacyAccountInfo(long creationTimestamp, int accountId, int relationLinePlanId) {
        this.creationTimestamp = creationTimestamp;
        this.accountId = accountId;
        this.relationLinePlanId = relationLinePlanId;
    }

    /** AccountInfoMigration's form: the first commit passes 1 as the third value, which nothing reads. */
    public LegacyAccountInfo(int accountId, int relationLinePlanId, int unused, long creationTimestamp) {
        this(creationTimestamp, accountId, relationLinePlanId);
    }

    public WeplanDate getCreationTimestamp() {
        return new WeplanDate(creationTimestamp);
    }

    @Override
    public WeplanDate getCreationDate() {
        return getCreationTimestamp();
    }

    @Override
    public String getWeplanAccountId() {
        return String.valueOf(accountId);
    }

    @Override
    public String getRelationLinePlanId() {
        return String.valueOf(relationLinePlanId);
    }
}
