// The first commit's WeplanSdkDatabaseChange with the changes whose tables are in the build (the SDK
// database's helper steps hand on to them): the base, the column change base, the stub tables that
// old versions drop, the account's move to the user database, the creation of the settings, cell
// identity, ping, phone call, global throughput, indoor, location cell, location group, Wi-Fi scan, KPI
// usage, speed test, HTTP latency, video, web, trace route and YouTube tables, the speed test table's
// clearing, and the column changes of versions 12, 33, 38, 52, 64, 72-75, 80, 91, 94, 97-100, 106,
// 109 and 110 with their lines on the settings, Wi-Fi, location group, KPI usage, speed test, HTTP
// latency, video, web, trace route and YouTube tables, the location cell's connection columns (38) and the
// ping's IP version (94); their lines on the ping, phone call, global throughput, indoor, location cell
// and cell data tables stay out (a table created at its version already has its entity's columns).
// EntityMigration, the rows' rebuilding, is built: StatsRowMapper (SchemaMigrator's steps) extends it.
// The whole file waits in src/pending: its version map (Companion) creates the seven rebuilds
// (CellDataMigration, ..., in no file; StatsRowMapper's cases) and other column changes name codes that
// are in no file (NrState, DuplexMode, NrFrequencyRange, DataRoamingState, CallType.Call).
package com.zalrobex.sdk.core.database.sdk.changes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellIdentityEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.SdkDatabaseChange;
import com.zalrobex.weplansdk.SdkEventInfo;
import com.zalrobex.weplansdk.TriggerType;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.EntityFactory;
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
     * Renames the entity table, recreates it and copies the mapped rows of the old table into the new one.
     */
    public static abstract class EntityMigration extends WeplanSdkDatabaseChange {
        private final SQLiteDatabase database;
        private final EntityFactory entityFactory;
        private final Class<?> entityClass;

        @Override
        public final void migrate() throws SQLException {
            migrate(this.database);
        }

        public EntityMigration(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase, EntityFactory entityFactory) {
            super(connectionSource, null);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            entityFactory.getClass();
            this.database = sQLiteDatabase;
            this.entityFactory = entityFactory;
            // The factory is invoked once here only to learn the concrete entity class, which
            // names the table. copyOldRows invokes it again for each row.
            this.entityClass = entityFactory.invoke().getClass();
        }

        /**
         * Maps one row of the old table to an event. Return null to leave that row out of the
         * copy.
         */
        public abstract SdkEventInfo mapCursor(Cursor cursor);

        /**
         * Reads every row of the named table through mapCursor, and skips rows for which mapCursor
         * returns null. An exception part way through, such as a missing table, ends the read. The
         * rows gathered so far are then returned, possibly none.
         */
        private final List<SdkEventInfo> readRows(String str) {
            ArrayList<SdkEventInfo> arrayList = new ArrayList<>();
            Cursor cursor = null;
            // The Exception branch only swallows the error, and every path still closes the
            // cursor. Any Throwable that is not an Exception closes it and then propagates.
            try {
                cursor = this.database.rawQuery("SELECT * FROM `" + str + '`', null);
                // moveToFirst returns false on an empty result, so an empty table yields an empty
                // list without ever calling mapCursor.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        SdkEventInfo mapCursor = mapCursor(cursor);
                        if (mapCursor != null) {
                            arrayList.add(mapCursor);
                        }
                    } while (!cursor.isLast() && cursor.moveToNext());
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
            return arrayList;
        }

        /**
         * Example: a table named T gives T_old.
         */
        private final String getOldTableName(Class<?> clazz) {
            return Intrinsics.stringPlus(DatabaseTableNames.getTableName(clazz), "_old");
        }

        /**
         * Rebuilds the entity table in place in three steps: rename the live table to its _old
         * name, create a fresh table from the current entity mapping, then copy the mapped rows
         * across inside one ormlite batch. For an entity whose table is T, rows move from T_old
         * into the new T, and T_old is dropped at the end.
         */
        private final void migrate(SQLiteDatabase sQLiteDatabase) throws SQLException {
            String tableName = DatabaseTableNames.getTableName(this.entityClass);
            String oldTableName = getOldTableName(this.entityClass);
            try {
                // A failed rename is swallowed. If T did not exist, the new table starts empty and
                // the later read of T_old finds nothing. If the rename failed while T was still
                // present, createTable below leaves T as it is and its rows stay in place.
                sQLiteDatabase.execSQL("ALTER TABLE " + tableName + " RENAME TO " + oldTableName);
            } catch (Exception e) {
            }
            // Must run after the rename. If T were still present, createTableIfNotExists would do
            // nothing and T would keep its old column layout.
            createTable(this.entityClass);
            BaseDaoImpl baseDao = getBaseDao(this.entityClass);
            // callBatchTasks groups the work of the copy so the inserts run as one batch instead
            // of one commit per row.
            baseDao.callBatchTasks(() -> callCopyOldRows(this, baseDao, sQLiteDatabase, oldTableName, tableName));
        }

        // Copies every row of the old table into new entities and drops the old table afterwards.
        private static Void copyOldRows(EntityMigration entityMigration, BaseDaoImpl dao, SQLiteDatabase sQLiteDatabase, String oldTableName, String newTableName) {
            entityMigration.getClass();
            dao.getClass();
            sQLiteDatabase.getClass();
            oldTableName.getClass();
            newTableName.getClass();
            // Passing mask 1 with a null name makes getOldData$default read from
            // getOldTableName(entityClass). That is the same T_old name the rename produced.
            for (SdkEventInfo sdkEventInfo : (List<SdkEventInfo>) getOldData$default(entityMigration, null, 1, null)) {
                // Failures are isolated per row. If the cast, any of the setters or createOrUpdate
                // throws, only that row is skipped and the loop continues.
                try {
                    // Each row gets a fresh entity from the factory, filled from the mapped event
                    // before it is saved.
                    Object entity = entityMigration.entityFactory.invoke();
                    SyncableEntity syncableEntity = (SyncableEntity) entity;
                    syncableEntity.setSdkInfo(sdkEventInfo.getSdkVersion(), sdkEventInfo.getSdkVersionName());
                    syncableEntity.setCommonInfo(sdkEventInfo.getSubscriptionId(), sdkEventInfo);
                    syncableEntity.setCustomData(sdkEventInfo);
                    dao.createOrUpdate(entity);
                } catch (Exception e) {
                }
            }
            // The drop runs whether or not every row was copied. Rows skipped above are not kept
            // anywhere afterwards.
            try {
                sQLiteDatabase.execSQL(Intrinsics.stringPlus("DROP TABLE ", oldTableName));
            } catch (Exception e) {
            }
            return null;
        }

        public static Void callCopyOldRows(EntityMigration entityMigration, BaseDaoImpl dao, SQLiteDatabase sQLiteDatabase, String oldTableName, String newTableName) {
            return copyOldRows(entityMigration, dao, sQLiteDatabase, oldTableName, newTableName);
        }

        /**
         * Default-argument bridge. Bit 1 of the mask replaces str with the old table name. A
         * non-null last argument is rejected and null is returned.
         */
        public static List getOldData$default(EntityMigration entityMigration, String str, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    str = entityMigration.getOldTableName(entityMigration.entityClass);
                }
                return entityMigration.readRows(str);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOldData");
        }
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
     * Base for changes that add columns. Every add is guarded by hasColumn, so a ColumnMigration
     * can run again on a database that already has its columns without error.
     */
    public static abstract class ColumnMigration extends WeplanSdkDatabaseChange {
        private final SQLiteDatabase database;

        public ColumnMigration(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, null);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.database = sQLiteDatabase;
        }

        /**
         * Builds the DEFAULT clause. null gives an empty string, "0" gives "DEFAULT 0", and "'[]'"
         * gives "DEFAULT '[]'".
         */
        private final String defaultClause(String str) {
            String concat;
            return (str == null || (concat = Intrinsics.stringPlus("DEFAULT ", str)) == null) ? "" : concat;
        }

        // Bridge for Kotlin default arguments: bit 4 of the mask means no default value.
        public static void addIntegerField$default(ColumnMigration columnMigration, Class cls, String str, Integer num, int i, Object obj) throws SQLException {
            if (obj == null) {
                if ((i & 4) != 0) {
                    num = null;
                }
                columnMigration.addIntegerField(cls, str, num);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addIntegerField");
        }

        // Bridge for Kotlin default arguments: bit 4 of the mask means no default value.
        public static void addTextField$default(ColumnMigration columnMigration, Class cls, String str, String str2, int i, Object obj) throws SQLException {
            if (obj == null) {
                if ((i & 4) != 0) {
                    str2 = null;
                }
                columnMigration.addTextField(cls, str, str2);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addTextField");
        }

        /**
         * Builds and runs ALTER TABLE only when the column is missing. Example:
         * addIntegerField(CellDataEntity.class, "channel", -1) runs "ALTER TABLE <table> ADD
         * COLUMN channel INTEGER DEFAULT -1". With no default the statement ends in a trailing
         * space, which SQLite accepts.
         */
        private final void addColumn(Class<?> clazz, String str, String str2, String str3) throws SQLException {
            // SQLite's ADD COLUMN fails on a duplicate column name, so this check is what keeps
            // the change repeatable.
            if (!hasColumn(this.database, clazz, str)) {
                BaseDaoImpl<?, ?> baseDao = getBaseDao(clazz);
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ");
                sb.append(DatabaseTableNames.getTableName(clazz));
                sb.append(" ADD COLUMN ");
                sb.append(str);
                sb.append(" ");
                sb.append(str2);
                sb.append(' ');
                sb.append(defaultClause(str3));
                // In SQLite, rows that already exist take the DEFAULT of a newly added column, or
                // NULL when none is given. The defaults chosen in the subclasses are therefore
                // what old rows will read.
                baseDao.executeRawNoArgs(sb.toString());
            }
        }

        /**
         * Adds a TEXT column. A non-null default is placed between single quotes unchanged, so
         * "[]" becomes DEFAULT '[]'. Defaults passed here must therefore not contain a single
         * quote.
         */
        public final void addTextField(Class<?> clazz, String str, String str2) throws SQLException {
            clazz.getClass();
            str.getClass();
            addColumn(clazz, str, "TEXT", str2 == null ? null : "'" + str2 + '\'');
        }

        /**
         * Adds an INTEGER column. The default is written with Integer.toString, so -1 becomes
         * DEFAULT -1, and null adds no DEFAULT.
         */
        public final void addIntegerField(Class<?> clazz, String str, Integer num) throws SQLException {
            String str2;
            clazz.getClass();
            str.getClass();
            if (num == null) {
                str2 = null;
            } else {
                str2 = num.toString();
            }
            addColumn(clazz, str, "INTEGER", str2);
        }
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

    public static final class CreateCellIdentityTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(CellIdentityEntity.class);
        }

        public CreateCellIdentityTable(ConnectionSource connectionSource) {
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

    /**
     * Adds the range columns to WifiProviderEntity, empties that table, then adds the range
     * columns on CellDataEntity.
     */
    public static final class CreatePingTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(PingEntity.class);
        }

        public CreatePingTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddCellProviderRangeColumns extends ColumnMigration {
        /**
         * Kept here because the base class's connectionSource is private and clearTable needs it.
         */
        private final ConnectionSource connectionSource;

        /**
         * Every WifiProviderEntity row is deleted after its new columns exist, and the returned
         * row count is not used. A SQLException from clearTable leaves migrate before the
         * CellDataEntity columns are added.
         */
        private final int clearWifiProviderRange() throws SQLException {
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "range_start", null, 4, null);
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "range_end", null, 4, null);
            return TableUtils.clearTable(this.connectionSource, WifiProviderEntity.class);
        }

        @Override
        public void migrate() throws SQLException {
            clearWifiProviderRange();
        }

        public AddCellProviderRangeColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class CreatePhoneCallTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(PhoneCallEntity.class);
        }

        public CreatePhoneCallTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class CreateGlobalThroughputTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(GlobalThroughputEntity.class);
        }

        public CreateGlobalThroughputTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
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

    public static final class CreateIndoorTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(IndoorEntity.class);
        }

        public CreateIndoorTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddSimConnectionStatusColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, LocationGroupEntity.class, "data_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, ScanWifiSnapshotEntity.class, "data_sim_connection_status", null, 4, null);
        }

        public AddSimConnectionStatusColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class CreateLocationCellTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(LocationCellEntity.class);
        }

        public CreateLocationCellTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddLocationCellConnectionColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, LocationCellEntity.class, "connection", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "wifi", null, 4, null);
        }

        public AddLocationCellConnectionColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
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

    public static final class CreateVideoTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(VideoEntity.class);
        }

        public CreateVideoTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddSubscriptionIdColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, VideoEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationGroupEntity.class, "subscription_id", null, 4, null);
            // Column names are used exactly as written. This table's column is subscriptionId
            // rather than subscription_id, and it has to match that entity's mapping.
            ColumnMigration.addTextField$default(this, ScanWifiSnapshotEntity.class, "subscriptionId", null, 4, null);
        }

        public AddSubscriptionIdColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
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

    public static final class CreateWebTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(WebEntity.class);
        }

        public CreateWebTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddSecondaryCellColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, VideoEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "secondary_cell_list", null, 4, null);
        }

        public AddSecondaryCellColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class CreateSpeedTestTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(SpeedTestEntity.class);
        }

        public CreateSpeedTestTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddWifiProviderAsnColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            // CellDataEntity's column is named wifiProviderAsn, while WifiProviderEntity's is
            // named asn.
            addTextField(WifiProviderEntity.class, "asn", "");
        }

        public AddWifiProviderAsnColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class AddTriggerColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            // The same unknown trigger value is the default in all seven tables.
            addTextField(SpeedTestEntity.class, "trigger", TriggerType.Unknown.getValue());
            addTextField(VideoEntity.class, "trigger", TriggerType.Unknown.getValue());
            addTextField(WebEntity.class, "trigger", TriggerType.Unknown.getValue());
        }

        public AddTriggerColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class AddCellFallbackColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, SpeedTestEntity.class, "cell_fallback", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "cell_fallback", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "cell_fallback", null, 4, null);
        }

        public AddCellFallbackColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class AddDataSubscriptionColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            // Seven tables default data_subscription to 1. CellDataEntity gets the same default at
            // version 76, while PhoneCallEntity gets none at version 78.
            addIntegerField(SpeedTestEntity.class, "data_subscription", 1);
            addIntegerField(VideoEntity.class, "data_subscription", 1);
            addIntegerField(WebEntity.class, "data_subscription", 1);
        }

        public AddDataSubscriptionColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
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

    public static final class AddCallTypeColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(SpeedTestEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
            addIntegerField(VideoEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
            addIntegerField(WebEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
        }

        public AddCallTypeColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class CreateTraceRouteTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(TraceRouteEntity.class);
        }

        public CreateTraceRouteTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class CreateYoutubeTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(YoutubeEntity.class);
        }

        public CreateYoutubeTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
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

    public static final class AddDataActivityColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(SpeedTestEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(TraceRouteEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(VideoEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(WebEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(YoutubeEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
        }

        public AddDataActivityColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    public static final class AddPingIpVersionColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            // Old ping rows read IpVersion.IpV4's value through this default.
            addIntegerField(PingEntity.class, "ip_version", Integer.valueOf(IpVersion.IpV4.getValue()));
        }

        public AddPingIpVersionColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Deletes every row of the speed-test table but keeps the table and its columns. A
     * SQLException from clearTable propagates out of migrate.
     */
    public static final class ClearSpeedTestTable extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            TableUtils.clearTable(this.connectionSource, SpeedTestEntity.class);
        }

        public ClearSpeedTestTable(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddWifiEnabledColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, SpeedTestEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, TraceRouteEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, VideoEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, YoutubeEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, WebEntity.class, "wifiEnabled", null, 4, null);
        }

        public AddWifiEnabledColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddContentColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, SpeedTestEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, TraceRouteEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, VideoEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, YoutubeEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, WebEntity.class, "content", null, 4, null);
        }

        public AddContentColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddContentIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, SpeedTestEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, TraceRouteEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, VideoEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, YoutubeEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, WebEntity.class, "content_id", null, 4, null);
        }

        public AddContentIdColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddCallIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, SpeedTestEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, TraceRouteEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, YoutubeEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "call_id", null, 4, null);
        }

        public AddCallIdColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddLcColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, SpeedTestEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, TraceRouteEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, YoutubeEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "LC", null, 4, null);
        }

        public AddLcColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class CreateLatencyHttpTable extends WeplanSdkDatabaseChange {
        @Override
        public void migrate() {
            createTable(LatencyHttpEntity.class);
        }

        public CreateLatencyHttpTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
            connectionSource.getClass();
        }
    }

    public static final class AddCarrierNetworkOffloadColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, SpeedTestEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, TraceRouteEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, YoutubeEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "carrier_network_offload", null, 4, null);
        }

        public AddCarrierNetworkOffloadColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    public static final class AddWifiSharingSubIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, SpeedTestEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, TraceRouteEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, VideoEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, YoutubeEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, WebEntity.class, "wifi_sharing_sub_id", null, 4, null);
        }

        public AddWifiSharingSubIdColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }
}
