// The first commit's whole file. Its seven row rebuilds (CellDataMigration, LocationCellMigration,
// PingMigration, SpeedTestMigration, CoreMigration, ServiceStateMigration, CellInfoMigration, in no
// file) are StatsRowMapper's layouts 0-5 and its default, one class, as SchemaMigrator makes them (same
// row factories); the Kotlin code's checked SQLException is declared.
package com.zalrobex.sdk.core.database.sdk.changes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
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
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CellSignalConfig;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataRoamingState;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.DuplexMode;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.NrFrequencyRange;
import com.zalrobex.weplansdk.NrState;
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

import unnamed.ActivityType;
import unnamed.LegacyAccountInfo;
import unnamed.EntityFactory;
import unnamed.DefaultObjectFactory;
import unnamed.DependencyProvider2;
import unnamed.ProviderFactory2;
import unnamed.ProviderFactory4;
import unnamed.StatsRowMapper;
import unnamed.SupplierProvider;
import unnamed.ValueFactory;
import unnamed.NetworkCoverage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of every schema step. It holds the ORMLite ConnectionSource and gives subclasses three
 * helpers: create a table, test for a column and fetch a DAO. Each subclass supplies migrate()
 * from SdkDatabaseChange, and Companion.create picks one per version. Table names come from
 * DatabaseTableNames.getTableName, so the helpers and the steps agree on a table only while that
 * mapping stays fixed for an entity class.
 */
public abstract class WeplanSdkDatabaseChange implements SdkDatabaseChange {
    /**
     * Single shared factory instance. Its null argument selects the public marker constructor.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Kept private, so subclasses that call TableUtils themselves store their own copy of the same
     * source.
     */
    private final ConnectionSource connectionSource;

    /**
     * Public entry for subclasses. The marker argument is ignored, and every constructor chain in
     * this file passes null for it.
     */
    public WeplanSdkDatabaseChange(ConnectionSource connectionSource, DefaultConstructorMarker constructorMarker) {
        this(connectionSource);
    }

    private WeplanSdkDatabaseChange(ConnectionSource connectionSource) {
        this.connectionSource = connectionSource;
    }

    /**
     * Creates the entity's table only when it is absent, so running a create step twice leaves the
     * first table and its rows in place. Versions 14 and 15 both create the location group table
     * this way. An SQLException is swallowed, so migrate() returns normally and the caller is not
     * told that the table is still missing.
     */
    public final void createTable(Class<?> clazz) {
        // Null check: getClass() throws NullPointerException for a null class before any database
        // work is tried. The same pattern guards arguments throughout the constructors and helpers
        // below.
        clazz.getClass();
        try {
            TableUtils.createTableIfNotExists(this.connectionSource, clazz);
        } catch (SQLException e) {
        }
    }

    /**
     * Reports whether the entity's table has a column with exactly this name, by reading the
     * header of an empty result. Any Exception, such as SQLite's error for a missing table, is
     * swallowed and the answer stays false. Other Throwables close the cursor and are rethrown.
     */
    public final boolean hasColumn(SQLiteDatabase sQLiteDatabase, Class<?> clazz, String columnName) {
        sQLiteDatabase.getClass();
        clazz.getClass();
        columnName.getClass();
        boolean found = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, yet the cursor still carries the column names, so the check
            // reads no data. The backticks quote the table name as an identifier.
            cursor = sQLiteDatabase.rawQuery("SELECT * FROM `" + DatabaseTableNames.getTableName(clazz) + "` LIMIT 0", null);
            if (cursor != null) {
                // getColumnIndex returns -1 when the name is absent. Any other value, including 0
                // for the first column, counts as found.
                if (cursor.getColumnIndex(columnName) != -1) {
                    found = true;
                }
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            // Errors that are not Exceptions still release the cursor before they propagate.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        // Reached both on success and after a swallowed Exception, so the cursor is closed on both
        // paths.
        if (cursor != null) {
            cursor.close();
        }
        return found;
    }

    /**
     * Returns the same DAO as getDao, cast to BaseDaoImpl. The cast throws ClassCastException if
     * createDao returns a Dao of another type. Callers here use the result for raw ALTER
     * statements, batch tasks and createOrUpdate.
     */
    public final BaseDaoImpl<?, ?> getBaseDao(Class<?> clazz) throws SQLException {
        clazz.getClass();
        return (BaseDaoImpl) getDao(clazz);
    }

    public final Dao<?, ?> getDao(Class<?> clazz) throws SQLException {
        clazz.getClass();
        // DaoManager caches DAOs per connection source and class, so repeated calls during one
        // migration reuse the same DAO.
        Dao<?, ?> createDao = DaoManager.createDao(this.connectionSource, clazz);
        // Null check on the returned DAO, so a null result fails here rather than inside a caller.
        createDao.getClass();
        return createDao;
    }

    /**
     * Maps a stored schema version number to the step that brings the database to that version. It
     * holds no state of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the change registered for the given schema version. Each listed number maps to
         * exactly one change. Numbers not listed, such as 1, 2, 6, 17, 29 or anything above 110,
         * fall to the default branch. A new version therefore needs its own case, or it silently
         * does nothing.
         */
        public final WeplanSdkDatabaseChange create(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase, int version) {
            // All three arguments are null-checked, even for steps that use only the connection
            // source. A null therefore fails here before any step is built.
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            // Each case builds a new step object per call. Some versions share a class: 41 and 48
            // both add the global throughput service_state column. Because addColumn checks
            // hasColumn first, the second run alters nothing.
            switch (version) {
                case 3:
                    return new NoOpChange(connectionSource);
                case 4:
                    return new CreateSdkPreferenceTable(connectionSource);
                case 5:
                    return new NoOpChange(connectionSource);
                case 7:
                    return new CreateCellIdentityTable(connectionSource);
                case 8:
                    // Only five versions need the Context: 8 for the account writer, and 51, 56,
                    // 82 and 83 for date utilities before their table rebuilds.
                    return new MigrateAccountDataToUserModule(context, connectionSource, sQLiteDatabase);
                case 9:
                    return new AddWifiBssidColumns(connectionSource, sQLiteDatabase);
                case 10:
                    return new CreatePingTable(connectionSource);
                case 11:
                    return new AddCellTimestampFlagColumns(connectionSource, sQLiteDatabase);
                case 12:
                    return new AddCellProviderRangeColumns(connectionSource, sQLiteDatabase);
                case 13:
                    return new CreateScanWifiSnapshotTable(connectionSource);
                case 14:
                    return new RecreateLocationGroupTable(connectionSource);
                case 15:
                    return new CreateLocationGroupTable(connectionSource);
                case 16:
                    return new CreateGlobalThroughputTable(connectionSource);
                case 18:
                    return new CreatePhoneCallTable(connectionSource);
                case 19:
                    return new AddScanWifiMobilityColumns(connectionSource, sQLiteDatabase);
                case 20:
                    return new NoOpChange(connectionSource);
                case 21:
                    return new NoOpChange(connectionSource);
                case 22:
                    return new AddLocationGroupMobilityColumn(connectionSource, sQLiteDatabase);
                case 23:
                    return new AddGlobalThroughputColumns(connectionSource, sQLiteDatabase);
                case 24:
                    return new AddPhoneCallMobilityColumns(connectionSource, sQLiteDatabase);
                case 25:
                    return new AddPingScreenAndCallStateColumns(connectionSource, sQLiteDatabase);
                case 26:
                    return new NoOpChange(connectionSource);
                case 27:
                    return new CreateIndoorTable(connectionSource);
                case 28:
                    return new NoOpChange(connectionSource);
                case 30:
                    return new AddCellDataRoamingColumn(connectionSource, sQLiteDatabase);
                case 31:
                    return new AddCellWifiDataColumn(connectionSource, sQLiteDatabase);
                case 32:
                    return new AddIndoorSimConnectionStatusColumn(connectionSource, sQLiteDatabase);
                case 33:
                    return new AddSimConnectionStatusColumns(connectionSource, sQLiteDatabase);
                case 34:
                    return new AddSdkVersionColumns(connectionSource, sQLiteDatabase);
                case 35:
                    return new AddCellCallStatusColumn(connectionSource, sQLiteDatabase);
                case 36:
                    return new CreateLocationCellTable(connectionSource);
                case 37:
                    return new AddLocationCellSecondaryCellsColumn(connectionSource, sQLiteDatabase);
                case 38:
                    return new AddLocationCellConnectionColumns(connectionSource, sQLiteDatabase);
                case 39:
                    return new AddIndoorNeighbouringCellsColumn(connectionSource, sQLiteDatabase);
                case 40:
                    return new RemoveCallDeprecatedClasses(connectionSource);
                case 41:
                    return new AddGlobalServiceStateColumn(connectionSource, sQLiteDatabase);
                case 42:
                    return new AddDataConnectivityColumns(connectionSource, sQLiteDatabase);
                case 43:
                    return new AddDeviceColumns(connectionSource, sQLiteDatabase);
                case 44:
                    return new AddCoverageColumns(connectionSource, sQLiteDatabase);
                case 45:
                    return new AddNrStateColumn(connectionSource, sQLiteDatabase);
                case 46:
                    return new AddServiceStateColumns(connectionSource, sQLiteDatabase);
                case 47:
                    return new AddSecondaryCellTypeColumns(connectionSource, sQLiteDatabase);
                case 48:
                    return new AddGlobalServiceStateColumn(connectionSource, sQLiteDatabase);
                case 49:
                    return new AddIndoorConnectivityColumns(connectionSource, sQLiteDatabase);
                case 50:
                    return new CreateVideoTable(connectionSource);
                case 51:
                    // Versions 51, 56, 82 and 83 are the only cases that rebuild whole tables and
                    // copy rows. Version 51 runs four rebuilds; the other three run one each.
                    return new RunEarlyMigrations(context, connectionSource, sQLiteDatabase);
                case 52:
                    return new AddSubscriptionIdColumns(connectionSource, sQLiteDatabase);
                case 53:
                    return new AddCarrierAggregationColumns(connectionSource, sQLiteDatabase);
                case 54:
                    return new AddCellTimestampColumn(connectionSource, sQLiteDatabase);
                case 55:
                    return new AddProcessInfoColumns(connectionSource, sQLiteDatabase);
                case 56:
                    return new RunCoreMigrations(context, connectionSource, sQLiteDatabase);
                case 57:
                    return new DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables(connectionSource);
                case 58:
                    return new AddAppForegroundColumns(connectionSource, sQLiteDatabase);
                case 59:
                    return new AddCellIdleStateColumns(connectionSource, sQLiteDatabase);
                case 60:
                    return new AddWifiProviderPrivateIpColumn(connectionSource, sQLiteDatabase);
                case 61:
                    return new AddCellWifiColumns(connectionSource, sQLiteDatabase);
                case 62:
                    return new AddCellDbmRangeColumns(connectionSource, sQLiteDatabase);
                case 63:
                    return new CreateWebTable(connectionSource);
                case 64:
                    return new AddSecondaryCellColumns(connectionSource, sQLiteDatabase);
                case 65:
                    return new AddPhoneCallTypeColumn(connectionSource, sQLiteDatabase);
                case 66:
                    return new AddCellCallTypeColumn(connectionSource, sQLiteDatabase);
                case 67:
                    return new CreateSpeedTestTable(connectionSource);
                case 68:
                    return new AddBytesHistogramColumn(connectionSource, sQLiteDatabase);
                case 69:
                    return new AddPhoneCallNrColumns(connectionSource, sQLiteDatabase);
                case 70:
                    return new AddWebAndVideoOriginColumns(connectionSource, sQLiteDatabase);
                case 71:
                    return new AddHostTestIdColumns(connectionSource, sQLiteDatabase);
                case 72:
                    return new AddWifiProviderAsnColumns(connectionSource, sQLiteDatabase);
                case 73:
                    return new AddTriggerColumns(connectionSource, sQLiteDatabase);
                case 74:
                    return new AddCellFallbackColumn(connectionSource, sQLiteDatabase);
                case 75:
                    return new AddDataSubscriptionColumns(connectionSource, sQLiteDatabase);
                case 76:
                    return new AddCellDataSubscriptionColumn(connectionSource, sQLiteDatabase);
                case 77:
                    return new AddNrFrequencyRangeColumn(connectionSource, sQLiteDatabase);
                case 78:
                    return new AddPhoneCallDataSubscriptionColumn(connectionSource, sQLiteDatabase);
                case 79:
                    return new DeleteLegacyKpiClasses(connectionSource);
                case 80:
                    return new AddCallTypeColumns(connectionSource, sQLiteDatabase);
                case 81:
                    return new AddPhoneCallNeighbouringCellsColumns(connectionSource, sQLiteDatabase);
                case 82:
                    return new RunServiceStateMigrations(context, connectionSource, sQLiteDatabase);
                case 83:
                    return new RunCellMigrations(context, connectionSource, sQLiteDatabase);
                case 84:
                    return new AddSdkConfigValidatedColumn(connectionSource, sQLiteDatabase);
                case 85:
                    return new AddCellCoverageColumns(connectionSource, sQLiteDatabase);
                case 86:
                    return new CreateTraceRouteTable(connectionSource);
                case 87:
                    return new CreateYoutubeTable(connectionSource);
                case 88:
                    return new CreateKpiUsageTable(connectionSource);
                case 89:
                    return new AddPingOriginAndOpinionColumns(connectionSource, sQLiteDatabase);
                case 90:
                    return new AddKpiUsageEventCountColumns(connectionSource, sQLiteDatabase);
                case 91:
                    return new AddDataActivityColumn(connectionSource, sQLiteDatabase);
                case 92:
                    return new AddNeighbouringCellListColumns(connectionSource, sQLiteDatabase);
                case 93:
                    return new AddPingDestinationColumns(connectionSource, sQLiteDatabase);
                case 94:
                    return new AddPingIpVersionColumn(connectionSource, sQLiteDatabase);
                case 95:
                    return new AddWifiProviderIpv6Column(connectionSource, sQLiteDatabase);
                case 96:
                    // Version 96 deletes every stored speed test row but keeps the table and its
                    // columns.
                    return new ClearSpeedTestTable(connectionSource, sQLiteDatabase);
                case 97:
                    return new AddWifiEnabledColumn(connectionSource, sQLiteDatabase);
                case 98:
                    return new AddContentColumn(connectionSource, sQLiteDatabase);
                case 99:
                    return new AddContentIdColumn(connectionSource, sQLiteDatabase);
                case 100:
                    return new AddCallIdColumn(connectionSource, sQLiteDatabase);
                case 101:
                    return new AddPhoneCallOpinionScoreColumn(connectionSource, sQLiteDatabase);
                case 102:
                    return new AddDaMillisColumns(connectionSource, sQLiteDatabase);
                case 103:
                    return new AddAppBytesColumns(connectionSource, sQLiteDatabase);
                case 104:
                    return new AddElementIdCountColumn(connectionSource, sQLiteDatabase);
                case 105:
                    return new AddBitrateInfoColumn(connectionSource, sQLiteDatabase);
                case 106:
                    return new AddLcColumn(connectionSource, sQLiteDatabase);
                case 107:
                    return new AddPhoneCallHandoverCountColumn(connectionSource, sQLiteDatabase);
                case 108:
                    return new CreateLatencyHttpTable(connectionSource);
                case 109:
                    return new AddCarrierNetworkOffloadColumn(connectionSource, sQLiteDatabase);
                case 110:
                    return new AddWifiSharingSubIdColumn(connectionSource, sQLiteDatabase);
                default:
                    return new NoOpChange(connectionSource);
            }
        }

        /**
         * Public marker constructor that only delegates to the private one; the static field above
         * uses it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Renames the entity table, recreates it and copies the mapped rows of the old table into the new one.
     */
    public static abstract class EntityMigration extends WeplanSdkDatabaseChange {
        /**
         * Raw handle used for the rename, the read of the old rows and the final drop. ORMLite is
         * used only to create the new table and insert into it.
         */
        private final SQLiteDatabase database;
        /**
         * Called once in the constructor to learn the entity class, then again for every copied
         * row to get the entity that receives it.
         */
        private final EntityFactory entityFactory;
        /**
         * Runtime class of the factory's first product. It decides the table name, the _old name
         * and the DAO used for inserts.
         */
        private final Class<?> entityClass;

        /**
         * Runs the rebuild on the database given at construction. An SQLException from DAO
         * creation or from the batch propagates to the caller.
         */
        @Override
        public final void migrate() throws SQLException {
            migrate(this.database);
        }

        public EntityMigration(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase, EntityFactory entityFactory) {
            super(connectionSource, null);
            // All three arguments are null-checked before any field is set.
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            entityFactory.getClass();
            this.database = sQLiteDatabase;
            this.entityFactory = entityFactory;
            // One object is built here only to read its class. The factory must return this same
            // class on every call, or the copied entities would not match the table just created.
            this.entityClass = entityFactory.invoke().getClass();
        }

        /**
         * Called once per row of the old table, with the cursor already positioned on that row.
         * Returning null skips the row; throwing ends the whole read early.
         */
        public abstract SdkEventInfo mapCursor(Cursor cursor);

        /**
         * Reads the rows of the named table through mapCursor, in cursor order. If the query or a
         * mapping throws an Exception, reading stops and the rows gathered so far are returned.
         * With three rows and a mapper that throws on the second, the list holds only the first. A
         * missing table yields an empty list.
         */
        private final List<SdkEventInfo> readRows(String tableName) {
            ArrayList<SdkEventInfo> rows = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = this.database.rawQuery("SELECT * FROM `" + tableName + '`', null);
                // moveToFirst returns false on an empty result, so an empty table skips the loop
                // and adds nothing.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        SdkEventInfo row = mapCursor(cursor);
                        if (row != null) {
                            rows.add(row);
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
            return rows;
        }

        /**
         * Appends _old to the mapped name: a table named t is parked as t_old during the rebuild.
         */
        private final String getOldTableName(Class<?> clazz) {
            return Intrinsics.stringPlus(DatabaseTableNames.getTableName(clazz), "_old");
        }

        /**
         * Renames the current table to its _old name, creates a fresh table from the entity's
         * current mapping, copies the mapped old rows across in one ORMLite batch, then drops the
         * _old table. The order matters. The fresh table cannot be created while the old one still
         * holds the name, and the copy reads from the _old name.
         */
        private final void migrate(SQLiteDatabase sQLiteDatabase) throws SQLException {
            String tableName = DatabaseTableNames.getTableName(this.entityClass);
            String oldTableName = getOldTableName(this.entityClass);
            try {
                // A failed rename is ignored. If table t is missing, createTable makes it empty,
                // reading t_old finds nothing and the drop fails silently, so the step only
                // creates t. If t_old is left from an interrupted run, t stays put, createTable
                // does nothing, and t_old's rows are copied into t.
                sQLiteDatabase.execSQL("ALTER TABLE " + tableName + " RENAME TO " + oldTableName);
            } catch (Exception e) {
            }
            // createTableIfNotExists builds the table from the entity's present annotations, so
            // the new table gets the current column set.
            createTable(this.entityClass);
            BaseDaoImpl baseDao = getBaseDao(this.entityClass);
            // callBatchTasks runs the copy as one batch with auto-commit turned off. The lambda
            // forwards to the static copy routine with the names computed above.
            baseDao.callBatchTasks(() -> callCopyOldRows(this, baseDao, sQLiteDatabase, oldTableName, tableName));
        }

        // Copies every row of the old table into new entities and drops the old table afterwards.
        private static Void copyOldRows(EntityMigration entityMigration, BaseDaoImpl dao, SQLiteDatabase sQLiteDatabase, String oldTableName, String newTableName) {
            // All five arguments are null-checked before any row is read.
            entityMigration.getClass();
            dao.getClass();
            sQLiteDatabase.getClass();
            oldTableName.getClass();
            newTableName.getClass();
            // Passing mask 1 with a null name makes getOldData$default read from the _old table
            // instead of the new one.
            for (SdkEventInfo sdkEventInfo : (List<SdkEventInfo>) getOldData$default(entityMigration, null, 1, null)) {
                // Each row has its own try, so a row that fails is skipped and the remaining rows
                // are still copied.
                try {
                    // A fresh entity per row. A factory product that is not a SyncableEntity
                    // throws ClassCastException here, and the catch below turns that into a
                    // skipped row.
                    Object entity = entityMigration.entityFactory.invoke();
                    SyncableEntity syncableEntity = (SyncableEntity) entity;
                    // The version pair and the subscription id are read from the event and passed
                    // on. setCommonInfo and setCustomData also receive the whole event before the
                    // entity is saved.
                    syncableEntity.setSdkInfo(sdkEventInfo.getSdkVersion(), sdkEventInfo.getSdkVersionName());
                    syncableEntity.setCommonInfo(sdkEventInfo.getSubscriptionId(), sdkEventInfo);
                    syncableEntity.setCustomData(sdkEventInfo);
                    // createOrUpdate inserts the entity, or updates the existing row if its id is
                    // already present in the new table.
                    dao.createOrUpdate(entity);
                } catch (Exception e) {
                }
            }
            // The drop runs after the loop no matter what happened to individual rows, so skipped
            // rows are kept nowhere once it succeeds. A failed drop leaves t_old behind without
            // any error.
            try {
                sQLiteDatabase.execSQL(Intrinsics.stringPlus("DROP TABLE ", oldTableName));
            } catch (Exception e) {
            }
            // Returns null because the callable's result type is Void.
            return null;
        }

        /**
         * Public static forwarder that the batch lambda in migrate calls.
         */
        public static Void callCopyOldRows(EntityMigration entityMigration, BaseDaoImpl dao, SQLiteDatabase sQLiteDatabase, String oldTableName, String newTableName) {
            return copyOldRows(entityMigration, dao, sQLiteDatabase, oldTableName, newTableName);
        }

        /**
         * Default-argument bridge. Bit 1 of the mask replaces tableName with the old table name.
         * A non-null last argument is rejected and null is returned.
         */
        public static List getOldData$default(EntityMigration entityMigration, String tableName, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 1) != 0) {
                    tableName = entityMigration.getOldTableName(entityMigration.entityClass);
                }
                // If bit 1 is clear and the name is null, string concatenation queries a table
                // literally named null; when no such table exists, readRows returns an empty list.
                // The call in copyOldRows sets bit 1.
                return entityMigration.readRows(tableName);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOldData");
        }
    }

    /**
     * Gives the table-only classes below one annotated field, the generated _id key, so ORMLite
     * can build their DAO when TableUtils.dropTable is called on them.
     */
    public static abstract class BaseEntity {
        /**
         * allowGeneratedIdInsert lets an insert supply its own id instead of taking the generated
         * one. In this file the subclasses are only ever dropped.
         */
        @DatabaseField(allowGeneratedIdInsert = true, columnName = "_id", generatedId = true)
        private int id;
    }

    /**
     * Base for steps that add columns to existing tables. Each add is skipped when the column
     * already exists, so a step can run again without error. A rerun never changes the type or
     * default of a column already added. Existing rows receive the DEFAULT value when one is
     * given, and NULL otherwise.
     */
    public static abstract class ColumnMigration extends WeplanSdkDatabaseChange {
        /**
         * Used only by hasColumn. The ALTER statements themselves go through the entity's DAO.
         */
        private final SQLiteDatabase database;

        public ColumnMigration(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, null);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.database = sQLiteDatabase;
        }

        /**
         * Builds the DEFAULT clause from an already formatted SQL literal. "0" gives DEFAULT 0,
         * "'[]'" gives DEFAULT '[]', and null gives an empty string, so the column gets no
         * default.
         */
        private final String defaultClause(String value) {
            String concat;
            return (value == null || (concat = Intrinsics.stringPlus("DEFAULT ", value)) == null) ? "" : concat;
        }

        // Bridge for Kotlin default arguments: bit 4 of the mask means no default value.
        public static void addIntegerField$default(ColumnMigration columnMigration, Class cls, String columnName, Integer defaultValue, int mask, Object obj) throws SQLException {
            if (obj == null) {
                // Every call in this file passes mask 4 with a null default already, so the result
                // is always a column without a default.
                if ((mask & 4) != 0) {
                    defaultValue = null;
                }
                columnMigration.addIntegerField(cls, columnName, defaultValue);
                return;
            }
            // A non-null trailing argument is refused before any database work happens.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addIntegerField");
        }

        // Bridge for Kotlin default arguments: bit 4 of the mask means no default value.
        public static void addTextField$default(ColumnMigration columnMigration, Class cls, String columnName, String defaultValue, int mask, Object obj) throws SQLException {
            if (obj == null) {
                if ((mask & 4) != 0) {
                    defaultValue = null;
                }
                columnMigration.addTextField(cls, columnName, defaultValue);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addTextField");
        }

        /**
         * Adds the column only when hasColumn reports it missing, then runs one ALTER TABLE
         * through the entity's DAO. For CellDataEntity, reconnection, INTEGER and "0", the
         * statement reads ALTER TABLE, the table name, ADD COLUMN reconnection INTEGER DEFAULT 0.
         * If hasColumn returned false because its query failed, as on a missing table, the ALTER
         * is still tried and its SQLException propagates.
         */
        private final void addColumn(Class<?> clazz, String columnName, String type, String defaultValue) throws SQLException {
            if (!hasColumn(this.database, clazz, columnName)) {
                BaseDaoImpl<?, ?> baseDao = getBaseDao(clazz);
                StringBuilder sb = new StringBuilder();
                sb.append("ALTER TABLE ");
                sb.append(DatabaseTableNames.getTableName(clazz));
                sb.append(" ADD COLUMN ");
                sb.append(columnName);
                sb.append(" ");
                sb.append(type);
                // The separating space is written even when the default clause is empty; SQLite
                // ignores the trailing blank.
                sb.append(' ');
                sb.append(defaultClause(defaultValue));
                baseDao.executeRawNoArgs(sb.toString());
            }
        }

        /**
         * Wraps a non-null default in single quotes to make an SQL text literal, so "[]" becomes
         * '[]' and then DEFAULT '[]'. The value is inserted unescaped, so it must not contain a
         * single quote.
         */
        public final void addTextField(Class<?> clazz, String columnName, String defaultValue) throws SQLException {
            clazz.getClass();
            columnName.getClass();
            addColumn(clazz, columnName, "TEXT", defaultValue == null ? null : "'" + defaultValue + '\'');
        }

        /**
         * Turns a non-null default into its decimal text: 413 gives DEFAULT 413 and -1 gives
         * DEFAULT -1. A null default leaves the column without one.
         */
        public final void addIntegerField(Class<?> clazz, String columnName, Integer defaultValue) throws SQLException {
            String defaultText;
            clazz.getClass();
            columnName.getClass();
            if (defaultValue == null) {
                defaultText = null;
            } else {
                defaultText = defaultValue.toString();
            }
            addColumn(clazz, columnName, "INTEGER", defaultText);
        }
    }

    /**
     * Step for versions that need no schema work. Companion.create also returns it for every
     * version it does not list.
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

    /**
     * Version 4: creates the preference table if it is absent. An existing table and its rows are
     * left as they are.
     */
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
     * Version 7: creates the cell identity table if it is absent; a failure is swallowed by
     * createTable.
     */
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
     * Version 8: reads the first account_info row, hands its values to the user database's account
     * writer, then drops the account_info and access_token tables. A missing or empty table, or a
     * missing column, yields no account, and then only the two drops run.
     */
    public static final class MigrateAccountDataToUserModule extends WeplanSdkDatabaseChange {
        /**
         * Own copies, because the base class keeps its connection source private. The context is
         * needed only to build the account writer.
         */
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        /**
         * Table-only class whose annotation names account_info, so TableUtils.dropTable can
         * resolve the table. It maps no account columns; the read goes through raw SQL instead.
         */
        @DatabaseTable(tableName = "account_info")
        public static final class AccountInfoEntity extends BaseEntity {
        }

        /**
         * Table-only class that gives the access_token table name to the second drop.
         */
        @DatabaseTable(tableName = "access_token")
        public static final class AccessTokenEntity extends BaseEntity {
        }

        /**
         * The account is written before the drops, because the drops delete the only place these
         * values are read from.
         */
        @Override
        public void migrate() {
            AccountInfo readAccountInfo = readAccountInfo(this.database);
            if (readAccountInfo != null) {
                // parseInt throws NumberFormatException on a non-numeric id. It is not caught
                // here, so migrate would end before either drop runs.
                new UserDatabaseChange.AccountInfoWriter(this.context).writeAccountInfo(readAccountInfo.getCreationDate(), Integer.parseInt(readAccountInfo.getWeplanAccountId()), Integer.parseInt(readAccountInfo.getRelationLinePlanId()));
            }
            // Each drop has its own try, so a failure on the first drop still lets the second one
            // run.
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
         * Builds a LegacyAccountInfo from the id_weplan_account, id_relation_line_plan and
         * creation_timestamp columns of one row. Any Exception yields null: rawQuery fails on a
         * missing table, getInt fails with no current row, and getInt fails on a missing column
         * because getColumnIndex returned -1.
         */
        private final AccountInfo readAccountInfo(SQLiteDatabase sQLiteDatabase) {
            LegacyAccountInfo accountInfo = null;
            Cursor cursor = null;
            try {
                cursor = sQLiteDatabase.rawQuery("SELECT * FROM `account_info` LIMIT 1", null);
                if (cursor != null) {
                    // On an empty table moveToFirst leaves no current row, so the getInt below
                    // throws and accountInfo stays null.
                    cursor.moveToFirst();
                    int accountId = cursor.getInt(cursor.getColumnIndex("id_weplan_account"));
                    int relationLinePlanId = cursor.getInt(cursor.getColumnIndex("id_relation_line_plan"));
                    long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                    // Built only after all three reads succeed, so a partly readable row never
                    // produces an account. Arguments go in timestamp, account id, line-plan id
                    // order.
                    accountInfo = new LegacyAccountInfo(creationTimestamp, accountId, relationLinePlanId);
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
     * Version 10: creates the ping table if absent. Later versions 25, 89, 93 and 94 add columns
     * to it.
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

    /**
     * Version 11: adds first_timestamp and reconnection to the cell data table, both INTEGER
     * DEFAULT 0, so rows already stored read 0 rather than NULL.
     */
    public static final class AddCellTimestampFlagColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addFirstTimestampColumn();
            addReconnectionColumn();
        }

        private final void addFirstTimestampColumn() throws SQLException {
            addIntegerField(CellDataEntity.class, "first_timestamp", 0);
        }

        private final void addReconnectionColumn() throws SQLException {
            addIntegerField(CellDataEntity.class, "reconnection", 0);
        }

        public AddCellTimestampFlagColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 12: adds range_start and range_end to the Wi-Fi provider table and empties that
     * table, then adds provider_range_start and provider_range_end to the cell data table. All
     * four columns are TEXT with no default.
     */
    public static final class AddCellProviderRangeColumns extends ColumnMigration {
        /**
         * Kept for TableUtils.clearTable, which needs the source the base class keeps private.
         */
        private final ConnectionSource connectionSource;

        /**
         * Adds the two range columns first, then deletes every Wi-Fi provider row, leaving the
         * table empty with its new layout. The row count from clearTable is returned, and migrate
         * ignores it.
         */
        private final int clearWifiProviderRange() throws SQLException {
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "range_start", null, 4, null);
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "range_end", null, 4, null);
            return TableUtils.clearTable(this.connectionSource, WifiProviderEntity.class);
        }

        private final void addProviderRangeColumns() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "provider_range_start", null, 4, null);
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "provider_range_end", null, 4, null);
        }

        @Override
        public void migrate() throws SQLException {
            // If clearing throws, the SQLException leaves migrate before the cell data columns are
            // added. A rerun then adds them, since the provider columns already exist and are
            // skipped.
            clearWifiProviderRange();
            addProviderRangeColumns();
        }

        public AddCellProviderRangeColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 9: adds wifi_bssid to the Wi-Fi provider table and provider_ip_range to the cell
     * data table. Both are TEXT without a default, so existing rows hold NULL.
     */
    public static final class AddWifiBssidColumns extends ColumnMigration {
        private final void addProviderIpRangeColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "provider_ip_range", null, 4, null);
        }

        private final void addWifiBssidColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "wifi_bssid", null, 4, null);
        }

        @Override
        public void migrate() throws SQLException {
            addWifiBssidColumn();
            addProviderIpRangeColumn();
        }

        public AddWifiBssidColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 18: creates the phone call table if absent. Many later versions add columns to it.
     */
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

    /**
     * Version 19: adds mobility and total_wifi as INTEGER columns to the Wi-Fi scan snapshot
     * table, each with a default, so no existing snapshot row is left NULL.
     */
    public static final class AddScanWifiMobilityColumns extends ColumnMigration {
        private final void addMobilityStatusColumn() throws SQLException {
            // The default is ActivityType.UNKNOWN's code, taken when the migration runs.
            // total_wifi starts at 0.
            addIntegerField(ScanWifiSnapshotEntity.class, "mobility", ActivityType.UNKNOWN.code);
        }

        private final void addTotalWifiColumn() throws SQLException {
            addIntegerField(ScanWifiSnapshotEntity.class, "total_wifi", 0);
        }

        @Override
        public void migrate() throws SQLException {
            addMobilityStatusColumn();
            addTotalWifiColumn();
        }

        public AddScanWifiMobilityColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 16: creates the global throughput table if it is absent.
     */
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

    /**
     * Version 15: creates the location group table if it is absent. After version 14 has run, this
     * finds the table present and does nothing.
     */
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

    /**
     * Version 14: same body as CreateLocationGroupTable. Running both leaves a single table,
     * because the second create finds it already present.
     */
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

    /**
     * Version 13: creates the Wi-Fi scan snapshot table if absent. Version 19 then adds its
     * mobility columns.
     */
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
     * Version 24: adds offhook_time as INTEGER, and mobility_start and mobility_end as TEXT, to
     * the phone call table, all without a default.
     */
    public static final class AddPhoneCallMobilityColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "offhook_time", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "mobility_start", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "mobility_end", null, 4, null);
        }

        public AddPhoneCallMobilityColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 22: adds a mobility TEXT column, without a default, to the location group table.
     */
    public static final class AddLocationGroupMobilityColumn extends ColumnMigration {
        private final void addMobilityColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, LocationGroupEntity.class, "mobility", null, 4, null);
        }

        @Override
        public void migrate() throws SQLException {
            addMobilityColumn();
        }

        public AddLocationGroupMobilityColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 23: adds sesion_stats, mobility and foreground_package_name, in that order, to the
     * global throughput table as TEXT columns without defaults.
     */
    public static final class AddGlobalThroughputColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addSesionStatsColumn();
            addMobilityColumn();
            addForegroundPackageNameColumn();
        }

        private final void addForegroundPackageNameColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "foreground_package_name", null, 4, null);
        }

        private final void addMobilityColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "mobility", null, 4, null);
        }

        private final void addSesionStatsColumn() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "sesion_stats", null, 4, null);
        }

        public AddGlobalThroughputColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 25: adds screen_state and call_state as INTEGER, and mobility_status as TEXT, to the
     * ping table, all without a default.
     */
    public static final class AddPingScreenAndCallStateColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "screen_state", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "call_state", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "mobility_status", null, 4, null);
        }

        public AddPingScreenAndCallStateColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 27: creates the indoor table if absent. Versions 32, 39 and 49 add columns to it.
     */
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

    /**
     * Version 30: adds data_roaming to the cell data table. Its default is
     * DataRoamingState.Unknown's value, read when the step runs.
     */
    public static final class AddCellDataRoamingColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "data_roaming", Integer.valueOf(DataRoamingState.Unknown.getValue()));
        }

        public AddCellDataRoamingColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 31: adds wifi_data TEXT, without a default, to the cell data table.
     */
    public static final class AddCellWifiDataColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "wifi_data", null, 4, null);
        }

        public AddCellWifiDataColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 32: adds data_sim_connection_status TEXT, without a default, to the indoor table.
     */
    public static final class AddIndoorSimConnectionStatusColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "data_sim_connection_status", null, 4, null);
        }

        public AddIndoorSimConnectionStatusColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 33: adds a SIM connection status TEXT column to six tables. The phone call table's
     * column is voice_sim_connection_status; the other five are named data_sim_connection_status.
     */
    public static final class AddSimConnectionStatusColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "data_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationGroupEntity.class, "data_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "voice_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "data_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, ScanWifiSnapshotEntity.class, "data_sim_connection_status", null, 4, null);
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "data_sim_connection_status", null, 4, null);
        }

        public AddSimConnectionStatusColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 34: adds sdk_version INTEGER DEFAULT 413 and sdk_version_name TEXT DEFAULT '4.16.2'
     * to seven tables. Rows already stored in those tables take this fixed pair.
     */
    public static final class AddSdkVersionColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "sdk_version", 413);
            addTextField(CellDataEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(GlobalThroughputEntity.class, "sdk_version", 413);
            addTextField(GlobalThroughputEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(IndoorEntity.class, "sdk_version", 413);
            addTextField(IndoorEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(LocationGroupEntity.class, "sdk_version", 413);
            addTextField(LocationGroupEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(PhoneCallEntity.class, "sdk_version", 413);
            addTextField(PhoneCallEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(PingEntity.class, "sdk_version", 413);
            addTextField(PingEntity.class, "sdk_version_name", "4.16.2");
            addIntegerField(ScanWifiSnapshotEntity.class, "sdk_version", 413);
            addTextField(ScanWifiSnapshotEntity.class, "sdk_version_name", "4.16.2");
        }

        public AddSdkVersionColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 35: adds call_status to the cell data table, defaulting to CallStatus.Unknown's
     * value as read when the step runs.
     */
    public static final class AddCellCallStatusColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "call_status", Integer.valueOf(CallStatus.Unknown.getValue()));
        }

        public AddCellCallStatusColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 36: creates the location cell table if absent; versions 37 and 38 then add columns
     * to it.
     */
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

    /**
     * Version 37: adds secondary_cells with default '[]', so existing location cell rows hold the
     * two-character text [] rather than NULL.
     */
    public static final class AddLocationCellSecondaryCellsColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(LocationCellEntity.class, "secondary_cells", "[]");
        }

        public AddLocationCellSecondaryCellsColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 38: adds connection as INTEGER and wifi as TEXT to the location cell table, both
     * without a default.
     */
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
     * Version 39: adds neighbouring_cells TEXT DEFAULT '[]' to the indoor table.
     */
    public static final class AddIndoorNeighbouringCellsColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(IndoorEntity.class, "neighbouring_cells", "[]");
        }

        public AddIndoorNeighbouringCellsColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 40: drops the call table. Unlike the drops in versions 8, 57 and 79, this one is not
     * wrapped in a try, so an SQLException thrown by dropTable leaves migrate.
     */
    public static final class RemoveCallDeprecatedClasses extends WeplanSdkDatabaseChange {
        private final ConnectionSource connectionSource;

        /**
         * Table-only class that gives the call table name to dropTable; it maps no call columns.
         */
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
     * Used for both version 41 and version 48. On the second run hasColumn finds service_state,
     * and no ALTER is issued.
     */
    public static final class AddGlobalServiceStateColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "service_state", null, 4, null);
        }

        public AddGlobalServiceStateColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 42: adds data_connectivity TEXT, without a default, to the location cell, global
     * throughput and ping tables.
     */
    public static final class AddDataConnectivityColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "data_connectivity", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "data_connectivity", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "data_connectivity", null, 4, null);
        }

        public AddDataConnectivityColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 43: adds device TEXT, without a default, to the location cell, global throughput,
     * ping and phone call tables.
     */
    public static final class AddDeviceColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "device", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "device", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "device", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "device", null, 4, null);
        }

        public AddDeviceColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 44: adds coverage to the global throughput and indoor tables, and coverage_start and
     * coverage_end to the phone call table. All four default to NetworkCoverage.COVERAGE_UNKNOWN's
     * code.
     */
    public static final class AddCoverageColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(GlobalThroughputEntity.class, "coverage", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
            addIntegerField(IndoorEntity.class, "coverage", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
            addIntegerField(PhoneCallEntity.class, "coverage_start", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
            addIntegerField(PhoneCallEntity.class, "coverage_end", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
        }

        public AddCoverageColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 45: adds nr_state to the cell data table, defaulting to NrState.None's value.
     */
    public static final class AddNrStateColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "nr_state", Integer.valueOf(NrState.None.getValue()));
        }

        public AddNrStateColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 46: adds service_state TEXT, without a default, to the ping and indoor tables.
     */
    public static final class AddServiceStateColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, PingEntity.class, "service_state", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "service_state", null, 4, null);
        }

        public AddServiceStateColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 47: adds secondary_cell_type as INTEGER and secondary_cell_signal_strength as TEXT
     * to the cell data table, both without a default.
     */
    public static final class AddSecondaryCellTypeColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "secondary_cell_type", null, 4, null);
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "secondary_cell_signal_strength", null, 4, null);
        }

        public AddSecondaryCellTypeColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 49: adds data_connectivity and device as TEXT, without defaults, to the indoor
     * table.
     */
    public static final class AddIndoorConnectivityColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "data_connectivity", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "device", null, 4, null);
        }

        public AddIndoorConnectivityColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 50: creates the video table if it is absent.
     */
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

    /**
     * Rebuilds the phone call, location cell, ping and global throughput tables through their
     * EntityMigration subclasses, in that order.
     */
    public static final class RunEarlyMigrations extends ColumnMigration {
        /**
         * Own copies of values the base classes keep private. The context is used only to
         * initialise date utilities.
         */
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        /**
         * Builds four StatsRowMapper rebuilds, each pairing its own entity factory with a layout
         * index from 0 to 3. The list order is the order migrate runs them, and a fresh list is
         * built on each call.
         */
        private final List<EntityMigration> createMigrations(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            return CollectionsKt.listOf(new EntityMigration[]{new StatsRowMapper(connectionSource, sQLiteDatabase, new ValueFactory(2), 0), new StatsRowMapper(connectionSource, sQLiteDatabase, new SupplierProvider(28), 1), new StatsRowMapper(connectionSource, sQLiteDatabase, new ProviderFactory2(4), 2), new StatsRowMapper(connectionSource, sQLiteDatabase, new DefaultObjectFactory(13), 3)});
        }

        @Override
        public void migrate() {
            // Date utilities are initialised from the context before the first rebuild, and stay
            // set for the rebuilds after it.
            WeplanDateUtils.Companion.init(this.context);
            for (EntityMigration entityMigration : createMigrations(this.connectionSource, this.database)) {
                // Each rebuild has its own try, so a failure in one still lets the later ones run.
                // No failure is reported to the caller.
                try {
                    entityMigration.migrate();
                } catch (Exception e) {
                }
            }
        }

        public RunEarlyMigrations(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.context = context;
            this.connectionSource = connectionSource;
            this.database = sQLiteDatabase;
        }
    }

    /**
     * Version 52: adds subscription_id TEXT to eight tables, and subscriptionId to the scan
     * snapshot table. hasColumn treats the two spellings as different names.
     */
    public static final class AddSubscriptionIdColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationGroupEntity.class, "subscription_id", null, 4, null);
            ColumnMigration.addTextField$default(this, ScanWifiSnapshotEntity.class, "subscriptionId", null, 4, null);
        }

        public AddSubscriptionIdColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 53: adds carrier_aggregation without a default, channel with default -1, and
     * duplex_mode defaulting to DuplexMode.Unknown's value, all on the cell data table.
     */
    public static final class AddCarrierAggregationColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "carrier_aggregation", null, 4, null);
            addIntegerField(CellDataEntity.class, "channel", -1);
            addIntegerField(CellDataEntity.class, "duplex_mode", Integer.valueOf(DuplexMode.Unknown.getValue()));
        }

        public AddCarrierAggregationColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 54: adds cell_timestamp INTEGER, without a default, to the cell data table.
     */
    public static final class AddCellTimestampColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "cell_timestamp", null, 4, null);
        }

        public AddCellTimestampColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 55: adds process_info TEXT, without a default, to the global throughput, location
     * cell, ping and video tables.
     */
    public static final class AddProcessInfoColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "process_info", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "process_info", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "process_info", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "process_info", null, 4, null);
        }

        public AddProcessInfoColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Same pattern as RunEarlyMigrations, with the indoor table's as the only rebuild.
     */
    public static final class RunCoreMigrations extends ColumnMigration {
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        private final List<EntityMigration> createMigrations(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            // A single rebuild with layout index 4. The loop in migrate still runs it inside its
            // own try.
            return CollectionsKt.listOf(new StatsRowMapper(connectionSource, sQLiteDatabase, new DependencyProvider2(1), 4));
        }

        @Override
        public void migrate() {
            // Date utilities are initialised before the rebuild, as in the other rebuild steps.
            WeplanDateUtils.Companion.init(this.context);
            for (EntityMigration entityMigration : createMigrations(this.connectionSource, this.database)) {
                try {
                    entityMigration.migrate();
                } catch (Exception e) {
                }
            }
        }

        public RunCoreMigrations(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.context = context;
            this.connectionSource = connectionSource;
            this.database = sQLiteDatabase;
        }
    }

    /**
     * Version 57: drops five tables. Each drop sits in its own try, so one failure does not stop
     * the rest. The nested classes only supply the table names.
     */
    public static final class DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables extends WeplanSdkDatabaseChange {
        private final ConnectionSource connectionSource;

        /**
         * Table-only class: its annotation names active_snapshot for the drop, and it maps nothing
         * beyond _id.
         */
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
     * Version 58: adds app_foreground_duration and app_launches INTEGER, without defaults, to the
     * cell data table.
     */
    public static final class AddAppForegroundColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "app_foreground_duration", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "app_launches", null, 4, null);
        }

        public AddAppForegroundColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 59: adds idle_state_light and idle_state_deep to the cell data table, both INTEGER
     * DEFAULT 0.
     */
    public static final class AddCellIdleStateColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "idle_state_light", 0);
            addIntegerField(CellDataEntity.class, "idle_state_deep", 0);
        }

        public AddCellIdleStateColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 60: adds private_ip TEXT, without a default, to the Wi-Fi provider table.
     */
    public static final class AddWifiProviderPrivateIpColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, WifiProviderEntity.class, "private_ip", null, 4, null);
        }

        public AddWifiProviderPrivateIpColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 61: adds wifi_key TEXT without a default, and four Wi-Fi counter columns with
     * INTEGER DEFAULT 0, to the cell data table.
     */
    public static final class AddCellWifiColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "wifi_key", null, 4, null);
            addIntegerField(CellDataEntity.class, "wifi_tx_bad", 0);
            addIntegerField(CellDataEntity.class, "wifi_tx_retries", 0);
            addIntegerField(CellDataEntity.class, "wifi_tx_success", 0);
            addIntegerField(CellDataEntity.class, "wifi_rx_success", 0);
        }

        public AddCellWifiColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 62: cell_dbm_range_start and cell_dbm_range_end default to CellSignalConfig's
     * default range as read when the step runs, so a later change to that default does not touch
     * rows already migrated. The four Wi-Fi columns get no default.
     */
    public static final class AddCellDbmRangeColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "cell_dbm_range_start", Integer.valueOf(CellSignalConfig.Companion.getDefault().getStart()));
            addIntegerField(CellDataEntity.class, "cell_dbm_range_end", Integer.valueOf(CellSignalConfig.Companion.getDefault().getEndInclusive()));
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifi_rssi_range_start", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifi_rssi_range_end", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifi_rssi", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifi_frequency", null, 4, null);
        }

        public AddCellDbmRangeColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 63: creates the web table if it is absent.
     */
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

    /**
     * Version 64: the cell data table gets secondary_cell_data_list TEXT and
     * has_secondary_cell_data_list INTEGER. Six other tables get secondary_cell_list TEXT. None of
     * these columns has a default.
     */
    public static final class AddSecondaryCellColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "secondary_cell_data_list", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "has_secondary_cell_data_list", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "secondary_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "secondary_cell_list", null, 4, null);
        }

        public AddSecondaryCellColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 65: phone call rows already stored get CallType.Call's value. Versions 66 and 80
     * instead give the other tables CallType.None's value.
     */
    public static final class AddPhoneCallTypeColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(PhoneCallEntity.class, "call_type", Integer.valueOf(CallType.Call.getValue()));
        }

        public AddPhoneCallTypeColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 66: adds call_type to the cell data table, defaulting to CallType.None's value.
     */
    public static final class AddCellCallTypeColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
        }

        public AddCellCallTypeColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 67: creates the speed test table if absent. Version 96 later empties it.
     */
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

    /**
     * Version 68: adds bytes_histogram TEXT DEFAULT '[]' to the global throughput table.
     */
    public static final class AddBytesHistogramColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(GlobalThroughputEntity.class, "bytes_histogram", "[]");
        }

        public AddBytesHistogramColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 69: duration_5g and average_dbm_nr default to 0. wifi_start and wifi_end are TEXT
     * without a default. All four go on the phone call table.
     */
    public static final class AddPhoneCallNrColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(PhoneCallEntity.class, "duration_5g", 0);
            addIntegerField(PhoneCallEntity.class, "average_dbm_nr", 0);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "wifi_start", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "wifi_end", null, 4, null);
        }

        public AddPhoneCallNrColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 70: adds origin to the web and video tables, defaulting to EventOrigin.Unknown's
     * value as read when the step runs.
     */
    public static final class AddWebAndVideoOriginColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(WebEntity.class, "origin", Integer.valueOf(EventOrigin.Unknown.getValue()));
            addIntegerField(VideoEntity.class, "origin", Integer.valueOf(EventOrigin.Unknown.getValue()));
        }

        public AddWebAndVideoOriginColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 71: adds hostTestId TEXT DEFAULT '' to the speed test, web and video tables, so
     * existing rows hold an empty text rather than NULL.
     */
    public static final class AddHostTestIdColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(SpeedTestEntity.class, "hostTestId", "");
            addTextField(WebEntity.class, "hostTestId", "");
            addTextField(VideoEntity.class, "hostTestId", "");
        }

        public AddHostTestIdColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 72: adds wifiProviderAsn to the cell data table and asn to the Wi-Fi provider table,
     * both TEXT DEFAULT ''.
     */
    public static final class AddWifiProviderAsnColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(CellDataEntity.class, "wifiProviderAsn", "");
            addTextField(WifiProviderEntity.class, "asn", "");
        }

        public AddWifiProviderAsnColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 73: TriggerType.Unknown's value is text, so addTextField quotes it before building
     * the DEFAULT clause for all seven tables.
     */
    public static final class AddTriggerColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(GlobalThroughputEntity.class, "trigger", TriggerType.Unknown.getValue());
            addTextField(IndoorEntity.class, "trigger", TriggerType.Unknown.getValue());
            addTextField(LocationCellEntity.class, "trigger", TriggerType.Unknown.getValue());
            addTextField(PingEntity.class, "trigger", TriggerType.Unknown.getValue());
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

    /**
     * Version 74: adds cell_fallback TEXT, without a default, to the same seven tables that
     * version 73 touched.
     */
    public static final class AddCellFallbackColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "cell_fallback", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "cell_fallback", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "cell_fallback", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "cell_fallback", null, 4, null);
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

    /**
     * Version 75: adds data_subscription INTEGER DEFAULT 1 to seven tables. Version 76 adds it to
     * cell data with 1; version 78 adds it to phone call with no default.
     */
    public static final class AddDataSubscriptionColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(GlobalThroughputEntity.class, "data_subscription", 1);
            addIntegerField(IndoorEntity.class, "data_subscription", 1);
            addIntegerField(LocationCellEntity.class, "data_subscription", 1);
            addIntegerField(PingEntity.class, "data_subscription", 1);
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
     * Version 76: adds data_subscription INTEGER DEFAULT 1 to the cell data table.
     */
    public static final class AddCellDataSubscriptionColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "data_subscription", 1);
        }

        public AddCellDataSubscriptionColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 77: adds nr_frequency_range to the cell data table, defaulting to
     * NrFrequencyRange.Unknown's value.
     */
    public static final class AddNrFrequencyRangeColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "nr_frequency_range", Integer.valueOf(NrFrequencyRange.Unknown.getValue()));
        }

        public AddNrFrequencyRangeColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 78: phone call rows already stored keep NULL in data_subscription, unlike the tables
     * in versions 75 and 76.
     */
    public static final class AddPhoneCallDataSubscriptionColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "data_subscription", null, 4, null);
        }

        public AddPhoneCallDataSubscriptionColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 79: drops four legacy tables, each in its own try, using table-only classes that
     * carry just the names.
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

    /**
     * Version 81: adds neighbouring_cells_start and neighbouring_cells_end to the phone call
     * table, both TEXT DEFAULT '[]'.
     */
    public static final class AddPhoneCallNeighbouringCellsColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(PhoneCallEntity.class, "neighbouring_cells_start", "[]");
            addTextField(PhoneCallEntity.class, "neighbouring_cells_end", "[]");
        }

        public AddPhoneCallNeighbouringCellsColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 80: adds call_type to seven tables, each defaulting to CallType.None's value.
     */
    public static final class AddCallTypeColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(GlobalThroughputEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
            addIntegerField(IndoorEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
            addIntegerField(LocationCellEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
            addIntegerField(PingEntity.class, "call_type", Integer.valueOf(CallType.None.getValue()));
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

    /**
     * Same pattern as RunEarlyMigrations, with the cell data table's as the only rebuild.
     */
    public static final class RunServiceStateMigrations extends ColumnMigration {
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        private final List<EntityMigration> createMigrations(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            // A single rebuild with layout index 5.
            return CollectionsKt.listOf(new StatsRowMapper(connectionSource, sQLiteDatabase, new DependencyProvider2(8), 5));
        }

        @Override
        public void migrate() {
            WeplanDateUtils.Companion.init(this.context);
            for (EntityMigration entityMigration : createMigrations(this.connectionSource, this.database)) {
                try {
                    entityMigration.migrate();
                } catch (Exception e) {
                }
            }
        }

        public RunServiceStateMigrations(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.context = context;
            this.connectionSource = connectionSource;
            this.database = sQLiteDatabase;
        }
    }

    /**
     * Same pattern as RunEarlyMigrations, with the phone call table's as the only rebuild.
     */
    public static final class RunCellMigrations extends ColumnMigration {
        private final Context context;
        private final ConnectionSource connectionSource;
        private final SQLiteDatabase database;

        private final List<EntityMigration> createMigrations(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            // A single rebuild with layout index 6.
            return CollectionsKt.listOf(new StatsRowMapper(connectionSource, sQLiteDatabase, new ProviderFactory4(1), 6));
        }

        @Override
        public void migrate() {
            WeplanDateUtils.Companion.init(this.context);
            for (EntityMigration entityMigration : createMigrations(this.connectionSource, this.database)) {
                try {
                    entityMigration.migrate();
                } catch (Exception e) {
                }
            }
        }

        public RunCellMigrations(Context context, ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            context.getClass();
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.context = context;
            this.connectionSource = connectionSource;
            this.database = sQLiteDatabase;
        }
    }

    /**
     * Version 84: adds validated INTEGER DEFAULT 1, so configuration rows already stored read 1.
     */
    public static final class AddSdkConfigValidatedColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(SdkConfigEntity.class, "validated", 1);
        }

        public AddSdkConfigValidatedColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 85: latest_coverage_on_cell is TEXT with default '0', a text value rather than the
     * integer 0. limited_coverage_primary_cell has no default, and
     * limited_coverage_secondary_cells defaults to '[]'.
     */
    public static final class AddCellCoverageColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addTextField(CellDataEntity.class, "latest_coverage_on_cell", "0");
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "limited_coverage_primary_cell", null, 4, null);
            addTextField(CellDataEntity.class, "limited_coverage_secondary_cells", "[]");
        }

        public AddCellCoverageColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 86: creates the trace route table if it is absent.
     */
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

    /**
     * Version 87: creates the YouTube table if it is absent.
     */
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

    /**
     * Version 88: creates the KPI usage table if absent; version 90 adds its count columns.
     */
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

    /**
     * Version 89: the ping table gets origin, defaulting to EventOrigin.Unknown's value, and
     * hostTestId DEFAULT ''. Six tables, the ping table among them, get opinion_score INTEGER
     * without a default.
     */
    public static final class AddPingOriginAndOpinionColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(PingEntity.class, "origin", Integer.valueOf(EventOrigin.Unknown.getValue()));
            addTextField(PingEntity.class, "hostTestId", "");
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "opinion_score", null, 4, null);
            ColumnMigration.addIntegerField$default(this, SpeedTestEntity.class, "opinion_score", null, 4, null);
            ColumnMigration.addIntegerField$default(this, TraceRouteEntity.class, "opinion_score", null, 4, null);
            ColumnMigration.addIntegerField$default(this, VideoEntity.class, "opinion_score", null, 4, null);
            ColumnMigration.addIntegerField$default(this, WebEntity.class, "opinion_score", null, 4, null);
            ColumnMigration.addIntegerField$default(this, YoutubeEntity.class, "opinion_score", null, 4, null);
        }

        public AddPingOriginAndOpinionColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 90: adds event_count and count_analytics_event to the KPI usage table, both INTEGER
     * DEFAULT 0.
     */
    public static final class AddKpiUsageEventCountColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(KpiUsageEntity.class, "event_count", 0);
            addIntegerField(KpiUsageEntity.class, "count_analytics_event", 0);
        }

        public AddKpiUsageEventCountColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 91: adds data_activity to eleven tables, each defaulting to DataActivity.UNKNOWN's
     * value.
     */
    public static final class AddDataActivityColumn extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            addIntegerField(CellDataEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(GlobalThroughputEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(IndoorEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(LocationCellEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(PhoneCallEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
            addIntegerField(PingEntity.class, "data_activity", Integer.valueOf(DataActivity.UNKNOWN.getValue()));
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

    /**
     * Version 92: adds neighbouring_cell_list TEXT, without a default, to the same eleven tables
     * as version 91.
     */
    public static final class AddNeighbouringCellListColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, SpeedTestEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, TraceRouteEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, VideoEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, WebEntity.class, "neighbouring_cell_list", null, 4, null);
            ColumnMigration.addTextField$default(this, YoutubeEntity.class, "neighbouring_cell_list", null, 4, null);
        }

        public AddNeighbouringCellListColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 93: adds destination and ping_params TEXT, without defaults, to the ping table.
     */
    public static final class AddPingDestinationColumns extends ColumnMigration {
        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, PingEntity.class, "destination", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "ping_params", null, 4, null);
        }

        public AddPingDestinationColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
        }
    }

    /**
     * Version 94: ping rows already stored get IpVersion.IpV4's value as their ip_version.
     */
    public static final class AddPingIpVersionColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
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
     * Version 95: adds hasIpv6Support INTEGER DEFAULT 0 to the Wi-Fi provider table.
     */
    public static final class AddWifiProviderIpv6Column extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            addIntegerField(WifiProviderEntity.class, "hasIpv6Support", 0);
        }

        public AddWifiProviderIpv6Column(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 96: deletes every speed test row with TableUtils.clearTable and keeps the table and
     * its columns. The returned count is dropped, and an SQLException propagates to the caller.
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

    /**
     * Version 97: adds wifiEnabled INTEGER, without a default, to eleven tables, so existing rows
     * hold NULL.
     */
    public static final class AddWifiEnabledColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, GlobalThroughputEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, IndoorEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, LocationCellEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "wifiEnabled", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "wifiEnabled", null, 4, null);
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

    /**
     * Version 98: adds content INTEGER, without a default, to the same eleven tables.
     */
    public static final class AddContentColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, GlobalThroughputEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, IndoorEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, LocationCellEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "content", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "content", null, 4, null);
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

    /**
     * Version 99: adds content_id INTEGER, without a default, to the same eleven tables.
     */
    public static final class AddContentIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, GlobalThroughputEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, IndoorEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, LocationCellEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "content_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "content_id", null, 4, null);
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

    /**
     * Version 100: adds call_id TEXT, without a default, to the same eleven tables.
     */
    public static final class AddCallIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "call_id", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "call_id", null, 4, null);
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

    /**
     * Version 101: adds opinion_score INTEGER, without a default, to the phone call table,
     * matching the six tables from version 89.
     */
    public static final class AddPhoneCallOpinionScoreColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "opinion_score", null, 4, null);
        }

        public AddPhoneCallOpinionScoreColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 102: adds five da_*_millis INTEGER columns, without defaults, to the cell data
     * table.
     */
    public static final class AddDaMillisColumns extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "da_in_millis", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "da_out_millis", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "da_inout_millis", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "da_none_millis", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "da_dormant_millis", null, 4, null);
        }

        public AddDaMillisColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 103: adds app_bytes_in and app_bytes_out to the cell data table and bytes_app to the
     * global throughput table, all INTEGER without a default.
     */
    public static final class AddAppBytesColumns extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "app_bytes_in", null, 4, null);
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "app_bytes_out", null, 4, null);
            ColumnMigration.addIntegerField$default(this, GlobalThroughputEntity.class, "bytes_app", null, 4, null);
        }

        public AddAppBytesColumns(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 104: adds element_id_count INTEGER, without a default, to the cell data table.
     */
    public static final class AddElementIdCountColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "element_id_count", null, 4, null);
        }

        public AddElementIdCountColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 105: adds bitrate_info TEXT, without a default, to the phone call table.
     */
    public static final class AddBitrateInfoColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "bitrate_info", null, 4, null);
        }

        public AddBitrateInfoColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 106: adds a TEXT column named LC, without a default, to eleven tables.
     */
    public static final class AddLcColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "LC", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "LC", null, 4, null);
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

    /**
     * Version 107: phone call rows already stored get -1 in handover_count_distinct.
     */
    public static final class AddPhoneCallHandoverCountColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            addIntegerField(PhoneCallEntity.class, "handover_count_distinct", -1);
        }

        public AddPhoneCallHandoverCountColumn(ConnectionSource connectionSource, SQLiteDatabase sQLiteDatabase) {
            super(connectionSource, sQLiteDatabase);
            connectionSource.getClass();
            sQLiteDatabase.getClass();
            this.connectionSource = connectionSource;
        }
    }

    /**
     * Version 108: creates the HTTP latency table if it is absent.
     */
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

    /**
     * Version 109: adds carrier_network_offload TEXT, without a default, to eleven tables.
     */
    public static final class AddCarrierNetworkOffloadColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addTextField$default(this, CellDataEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, GlobalThroughputEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, IndoorEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, LocationCellEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, PhoneCallEntity.class, "carrier_network_offload", null, 4, null);
            ColumnMigration.addTextField$default(this, PingEntity.class, "carrier_network_offload", null, 4, null);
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

    /**
     * Version 110: adds wifi_sharing_sub_id INTEGER, without a default, to eleven tables. It is
     * the highest version Companion.create lists.
     */
    public static final class AddWifiSharingSubIdColumn extends ColumnMigration {
        private final ConnectionSource connectionSource;

        @Override
        public void migrate() throws SQLException {
            ColumnMigration.addIntegerField$default(this, CellDataEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, GlobalThroughputEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, IndoorEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, LocationCellEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PhoneCallEntity.class, "wifi_sharing_sub_id", null, 4, null);
            ColumnMigration.addIntegerField$default(this, PingEntity.class, "wifi_sharing_sub_id", null, 4, null);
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
