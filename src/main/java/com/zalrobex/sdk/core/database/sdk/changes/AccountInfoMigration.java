/*
 * Database change that moves a legacy account row into the user database and then drops the old
 * account and access-token tables. apply reads the first account_info row through the raw
 * SQLiteDatabase and copies its timestamp and ids into an AccountInfoEntity with a
 * CreatedAccountExtra. That entity is saved through the user database helper's DAO, and the drops
 * then run through the ORMLite connection source.
 */
package com.zalrobex.sdk.core.database.sdk.changes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import com.zalrobex.sdk.core.database.user.UserDatabaseHelper;
import com.zalrobex.sdk.core.database.user.changes.CreatedAccountExtra;
import com.zalrobex.utils.date.WeplanDate;

import unnamed.AuthDatabaseHelper;
import unnamed.DatabaseChange;
import unnamed.LegacyAccountInfo;

public final class AccountInfoMigration extends DatabaseChange {

    public final Context context;
    public final ConnectionSource connectionSource;
    public final SQLiteDatabase database;

    public AccountInfoMigration(Context context, SQLiteDatabase database, ConnectionSource connectionSource) {
        super(connectionSource);
        this.context = context;
        this.connectionSource = connectionSource;
        this.database = database;
    }

    @Override
    public final void apply() {
        final ConnectionSource connectionSource = this.connectionSource;
        SQLiteDatabase db = this.database;
        Cursor cursor = null;
        LegacyAccountInfo accountInfo = null;
        try {
            // LIMIT 1 means only the first row is migrated. A missing table makes rawQuery throw,
            // and an empty one leaves the cursor unpositioned so getInt throws. Both cases land in
            // the catch with accountInfo still null.
            cursor = db.rawQuery("SELECT * FROM `account_info` LIMIT 1", null);
            if (cursor != null) {
                cursor.moveToFirst();
                final int idWeplanAccount = cursor.getInt(cursor.getColumnIndex("id_weplan_account"));
                final int idRlp = cursor.getInt(cursor.getColumnIndex("id_relation_line_plan"));
                final long ts = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                accountInfo = new LegacyAccountInfo(idWeplanAccount, idRlp, 1, ts);
            }
        } catch (Exception e) {
            // No legacy account row could be read, nothing to migrate
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (accountInfo != null) {
            final Context context = this.context;
            final WeplanDate creationTimestamp = accountInfo.getCreationTimestamp();
            // The ids are converted through their string form, so each must print as a decimal
            // integer or parseInt throws here, outside any try.
            int accountId = Integer.parseInt(String.valueOf(accountInfo.accountId));
            int relationLinePlanId = Integer.parseInt(String.valueOf(accountInfo.relationLinePlanId));
            final CreatedAccountExtra weplanAccountId = new CreatedAccountExtra(creationTimestamp, accountId, relationLinePlanId);
            final AccountInfoEntity accountInfoEntity = new AccountInfoEntity();
            accountInfoEntity.setCreationTimestamp(creationTimestamp);
            accountInfoEntity.updateExtra(weplanAccountId);
            final AuthDatabaseHelper instance = AuthDatabaseHelper.instance;
            // An exception from this save is not caught, so apply stops before the drops below and
            // the legacy tables remain.
            UserDatabaseHelper.Companion.getInstance(context).getRuntimeExceptionDao(AccountInfoEntity.class).createOrUpdate(accountInfoEntity);
        }
        try {
            // Each drop has its own try and passes ignoreErrors true, so a missing or failing
            // first table does not stop the second drop.
            TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.MigrateAccountDataToUserModule.AccountInfoEntity.class, true);
        } catch (Exception e2) {
        }
        try {
            TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.MigrateAccountDataToUserModule.AccessTokenEntity.class, true);
        } catch (Exception e3) {
        }
    }
}
