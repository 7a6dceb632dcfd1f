// The first commit's WeplanSdkDatabaseChange with the changes whose tables are in the build (the SDK
// database's helper steps hand on to them): the base, the stub tables that old versions drop, the
// account's move to the user database, and the creation of the settings, location group, Wi-Fi scan
// and KPI usage tables. The whole file waits in src/pending: its version map (Companion), its
// row-copying and column changes name the measurement and cell entities, which do not compile yet.
package com.zalrobex.sdk.core.database.sdk.changes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.SdkDatabaseChange;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import java.sql.SQLException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.LegacyAccountInfo;

/**
 * Base of every schema change. Subclasses implement migrate. The helpers here create tables, test
 * for columns and obtain DAOs over the shared ConnectionSource.
 */
public abstract class WeplanSdkDatabaseChange implements SdkDatabaseChange {
    private final ConnectionSource connectionSource;

    /**
     * Constructor used by subclasses; the marker argument is ignored.
     */
    public WeplanSdkDatabaseChange(ConnectionSource connectionSource, DefaultConstructorMarker constructorMarker) {
        this(connectionSource);
    }

    private WeplanSdkDatabaseChange(ConnectionSource connectionSource) {
        this.connectionSource = connectionSource;
    }

    /**
     * Creates the entity's table only if it is absent, so calling this when the table already
     * exists does nothing. SQLException is swallowed, so a failed create is not reported to
     * migrate.
     */
    public final void createTable(Class<?> clazz) {
        // getClass on a null reference throws NullPointerException. These calls act as argument
        // null checks throughout the file.
        clazz.getClass();
        try {
            TableUtils.createTableIfNotExists(this.connectionSource, clazz);
        } catch (SQLException e) {
        }
    }

    /**
     * Reports whether the entity's table currently has the given column. LIMIT 0 returns no rows,
     * but the cursor still carries the column names. Any exception, such as a missing table,
     * yields false.
     */
    public final boolean hasColumn(SQLiteDatabase sQLiteDatabase, Class<?> clazz, String str) {
        sQLiteDatabase.getClass();
        clazz.getClass();
        str.getClass();
        boolean z = false;
        Cursor cursor = null;
        try {
            // The table name is quoted with backticks, so names that are SQL keywords still parse.
            cursor = sQLiteDatabase.rawQuery("SELECT * FROM `" + DatabaseTableNames.getTableName(clazz) + "` LIMIT 0", null);
            if (cursor != null) {
                // getColumnIndex returns -1 when the column is absent.
                if (cursor.getColumnIndex(str) != -1) {
                    z = true;
                }
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return z;
    }

    /**
     * Returns the same DAO as getDao, cast to BaseDaoImpl so callers can use callBatchTasks and
     * executeRawNoArgs. A DAO of any other implementation would fail the cast with
     * ClassCastException.
     */
    public final BaseDaoImpl<?, ?> getBaseDao(Class<?> clazz) throws SQLException {
        clazz.getClass();
        return (BaseDaoImpl) getDao(clazz);
    }

    public final Dao<?, ?> getDao(Class<?> clazz) throws SQLException {
        clazz.getClass();
        // The getClass call rejects a null DAO before it is returned.
        Dao<?, ?> createDao = DaoManager.createDao(this.connectionSource, clazz);
        createDao.getClass();
        return createDao;
    }

    /**
     * Gives each stub table class one annotated id column, which ormlite needs before it can build
     * a table config. The stubs only name tables for dropTable.
     */
    public static abstract class BaseEntity {
        @DatabaseField(allowGeneratedIdInsert = true, columnName = "_id", generatedId = true)
        private int id;
    }

    /**
     * Used for versions with nothing to change, and as the fallback in create.
     */
    public static final class NoOpChange extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
        }

        public NoOpChange(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class CreateSdkPreferenceTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(SdkPreferenceEntity.class);
        }

        public CreateSdkPreferenceTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    /**
     * Moves the single account row from this database into the user module, then drops the
     * account_info and access_token tables.
     */
    public static final class MigrateAccountDataToUserModule extends WeplanSdkDatabaseChange {
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        @DatabaseTable(tableName = "account_info")
        public static final class AccountInfoEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "access_token")
        public static final class AccessTokenEntity extends BaseEntity {
        }

        @Override
        public void migrate() {
            // readAccountInfo returns null when the table is empty, missing or lacks a column. In
            // that case nothing is written, but both tables are still dropped.
            AccountInfo readAccountInfo = readAccountInfo(this.database);
            if (readAccountInfo != null) {
                // Integer.parseInt throws NumberFormatException on a non-numeric id. That
                // exception leaves migrate before either table is dropped.
                new UserDatabaseChange.AccountInfoWriter(this.context).writeAccountInfo(readAccountInfo.getCreationDate(), Integer.parseInt(readAccountInfo.getWeplanAccountId()), Integer.parseInt(readAccountInfo.getRelationLinePlanId()));
            }
            // dropTable is called with ignoreErrors true and is also wrapped, so a missing table
            // never prevents the next drop.
            try {
                TableUtils.dropTable(this.connectionSource, AccountInfoEntity.class, true);
            } catch (Exception e) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, AccessTokenEntity.class, true);
            } catch (Exception e2) {
            }
        }

        /**
         * Reads only the first row. On an empty table moveToFirst returns false and the following
         * read throws. A missing column gives index -1, which also makes the read throw. Both
         * exceptions are swallowed, so null is returned.
         */
        private final AccountInfo readAccountInfo(SQLiteDatabase sQLiteDatabase) {
            LegacyAccountInfo accountInfo = null;
            Cursor cursor = null;
            try {
                cursor = sQLiteDatabase.rawQuery("SELECT * FROM `account_info` LIMIT 1", null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int i = cursor.getInt(cursor.getColumnIndex("id_weplan_account"));
                    int i2 = cursor.getInt(cursor.getColumnIndex("id_relation_line_plan"));
                    long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                    accountInfo = new LegacyAccountInfo(creationTimestamp, i, i2);
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            return accountInfo;
        }

        public MigrateAccountDataToUserModule(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, null);
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.context = context;
            this.connectionSource = connectionSource;
            this.database = sQLiteDatabase;
        }
    }

    public static final class CreateLocationGroupTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(LocationGroupEntity.class);
        }

        public CreateLocationGroupTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class RecreateLocationGroupTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(LocationGroupEntity.class);
        }

        public RecreateLocationGroupTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class CreateScanWifiSnapshotTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(ScanWifiSnapshotEntity.class);
        }

        public CreateScanWifiSnapshotTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    /**
     * Drops the call table. ignoreErrors true lets a missing table pass without a surrounding try.
     */
    public static final class RemoveCallDeprecatedClasses extends WeplanSdkDatabaseChange {
        private final ConnectionSource connectionSource;

        @DatabaseTable(tableName = "call")
        public static final class CallEntity extends BaseEntity {
        }

        @Override
        public void migrate() throws SQLException {
            TableUtils.dropTable(this.connectionSource, CallEntity.class, true);
        }

        public RemoveCallDeprecatedClasses(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Drops five tables that no longer have entities. Each drop is wrapped separately, so one
     * failure does not skip the others.
     */
    public static final class DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables extends WeplanSdkDatabaseChange {
        private final ConnectionSource connectionSource;

        @DatabaseTable(tableName = "active_snapshot")
        public static final class ActiveSnapshotEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "app_throughput")
        public static final class AppThroughputEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "mobility")
        public static final class MobilitySnapshotEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "screen_usage")
        public static final class ScreenUsageEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "log_info")
        public static final class SdkLogInfoEntity extends BaseEntity {
        }

        @Override
        public void migrate() {
            try {
                TableUtils.dropTable(this.connectionSource, ScreenUsageEntity.class, true);
            } catch (Exception e) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, MobilitySnapshotEntity.class, true);
            } catch (Exception e2) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, AppThroughputEntity.class, true);
            } catch (Exception e3) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, ActiveSnapshotEntity.class, true);
            } catch (Exception e4) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, SdkLogInfoEntity.class, true);
            } catch (Exception e5) {
            }
        }

        public DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Drops four tables that no longer have entities, each wrapped separately like the drops
     * above.
     */
    public static final class DeleteLegacyKpiClasses extends WeplanSdkDatabaseChange {
        private final ConnectionSource connectionSource;

        @DatabaseTable(tableName = "app_cell_traffic")
        public static final class AppCellTrafficEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "app_usage")
        public static final class AppUsageEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "battery_status")
        public static final class BatteryStatusEntity extends BaseEntity {
        }

        @DatabaseTable(tableName = "network_devices")
        public static final class NetworkDevicesEntity extends BaseEntity {
        }

        @Override
        public void migrate() {
            try {
                TableUtils.dropTable(this.connectionSource, AppCellTrafficEntity.class, true);
            } catch (Exception e) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, AppUsageEntity.class, true);
            } catch (Exception e2) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, BatteryStatusEntity.class, true);
            } catch (Exception e3) {
            }
            try {
                TableUtils.dropTable(this.connectionSource, NetworkDevicesEntity.class, true);
            } catch (Exception e4) {
            }
        }

        public DeleteLegacyKpiClasses(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class CreateKpiUsageTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(KpiUsageEntity.class);
        }

        public CreateKpiUsageTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }
}
