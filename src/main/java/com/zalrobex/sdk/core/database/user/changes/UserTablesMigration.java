/*
 * Database change that rebuilds the account-info and SIM tables from their current ORMLite
 * entities and then drops two older user tables. For each entity, apply renames the existing table
 * to its name plus "_old" and creates a fresh table. It then runs a LegacyTableMigrator inside the
 * DAO's callBatchTasks, given the old and new names and the raw database, with last argument 0 for
 * accounts and 1 for SIMs.
 */
package com.zalrobex.sdk.core.database.user.changes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import com.zalrobex.weplansdk.DatabaseTableNames;

import unnamed.DatabaseChange;
import unnamed.LegacyTableMigrator;

public final class UserTablesMigration extends DatabaseChange {
    public final ConnectionSource connectionSource;
    public final SQLiteDatabase database;

    public UserTablesMigration(SQLiteDatabase database, ConnectionSource connectionSource) {
        super(connectionSource);
        this.connectionSource = connectionSource;
        this.database = database;
    }

    /**
     * Reads columns by name from the row the cursor is on, so the caller must already have
     * positioned it. A column absent from the table gives index -1 and a failing getter. Ids,
     * country and names are read as strings, the rest as numbers.
     */
    public static SimInfoSnapshot readAccountInfo(Cursor cursor) {
        String idWeplanAccount = cursor.getString(cursor.getColumnIndex("id_weplan_account"));

        long ts = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));

        String relationLinePlanId = cursor.getString(cursor.getColumnIndex("id_relation_line_plan"));

        int subscriptionId = cursor.getInt(cursor.getColumnIndex("subscription_id"));

        String simCountryIso = cursor.getString(cursor.getColumnIndex("country_iso"));

        int simOperatorMcc = cursor.getInt(cursor.getColumnIndex("mcc"));

        int simOperatorMnc = cursor.getInt(cursor.getColumnIndex("mnc"));

        String simOperatorName = cursor.getString(cursor.getColumnIndex("carrier_name"));

        String retail = cursor.getString(cursor.getColumnIndex("display_name"));

        int coverage = cursor.getInt(cursor.getColumnIndex("network_coverage"));

        int cell = cursor.getInt(cursor.getColumnIndex("cell_coverage"));

        // Arguments follow constructor order, not read order: operator codes and names, country,
        // subscription id, timestamp, the two ids, then the two coverage values.
        SimInfoSnapshot accountInfoRecord = new SimInfoSnapshot(
            simOperatorMcc,

            simOperatorMnc,

            simOperatorName,

            retail,

            simCountryIso,

            subscriptionId,

            ts,

            idWeplanAccount,

            relationLinePlanId,

            coverage,

            cell
        );
        return accountInfoRecord;
    }

    @Override
    public final void apply() throws SQLException {
        // Tables and DAOs are created through the base class's connection source, while this
        // class's own field is used only for the final drops.
        final ConnectionSource baseConnectionSource = super.baseConnectionSource;
        final ConnectionSource connectionSource = this.connectionSource;
        SQLiteDatabase database = this.database;
        final Class targetClass = AccountInfoEntity.class;
        final String tableName = DatabaseTableNames.getTableName(targetClass);
        String oldTableName = DatabaseTableNames.getTableName(targetClass).concat("_old");
        try {
            // A failed rename, such as when no table exists yet, is swallowed and the steps below
            // still run.
            database.execSQL("ALTER TABLE " + tableName + " RENAME TO " + oldTableName);
        } catch (Exception e) {
        }

        try {
            TableUtils.createTableIfNotExists(baseConnectionSource, targetClass);
        } catch (SQLException e) {
        }

        final Dao dao = DaoManager.createDao(baseConnectionSource, targetClass);
        final BaseDaoImpl daoImpl = (BaseDaoImpl) dao;
        // callBatchTasks runs the migrator as a batch on the new table's DAO. An exception from it
        // is not caught and leaves apply before the SIM table is touched.
        final Void transaction = (Void) daoImpl.callBatchTasks(new LegacyTableMigrator(this, oldTableName, daoImpl, database, tableName, 0));
        final String simTableName = DatabaseTableNames.getTableName(SdkSimEntity.class);
        String simOldTableName = DatabaseTableNames.getTableName(SdkSimEntity.class).concat("_old");
        try {
            database.execSQL("ALTER TABLE " + simTableName + " RENAME TO " + simOldTableName);
        } catch (Exception e) {
        }

        try {
            TableUtils.createTableIfNotExists(baseConnectionSource, SdkSimEntity.class);
        } catch (SQLException e) {
        }

        final Dao daoTwo = DaoManager.createDao(baseConnectionSource, SdkSimEntity.class);
        BaseDaoImpl daoTwoImpl = (BaseDaoImpl) daoTwo;
        daoTwoImpl.callBatchTasks(new LegacyTableMigrator(this, simOldTableName, daoTwoImpl, database, simTableName, 1));
        try {
            // These drops come last, so they run only after both migrations returned. A failure in
            // either drop is ignored on its own.
            TableUtils.dropTable(connectionSource, UserDatabaseChange.MigrateToV4.UserInfo.class, true);
        } catch (Exception e) {
        }

        try {
            TableUtils.dropTable(connectionSource, UserDatabaseChange.MigrateToV4.AccessToken.class, true);
        } catch (Exception e2) {
        }

    }
}
