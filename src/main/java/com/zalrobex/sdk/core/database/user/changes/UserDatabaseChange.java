/*
 * Upgrade steps for the user database. Factory.createChange maps the version being upgraded from
 * to one concrete change, and that change's apply() does the work. The shared base keeps the
 * ORMLite ConnectionSource and offers helpers to create tables, probe for a column and get DAOs.
 * ColumnChange subclasses add integer columns only when they are missing. MigrateToV4 renames the
 * old tables, recreates them, copies rows inside a batch and then drops the old copies.
 * MigrateAccountInfo reads the first account row and registers it with the sim repository. Many
 * SQL failures are caught and ignored, so a bad row or a missing table lets the upgrade continue.
 */
package com.zalrobex.sdk.core.database.user.changes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.database.user.UserDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.BaseAccountInfo;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.SdkDatabaseChange;
import com.zalrobex.weplansdk.SdkSim;
import com.zalrobex.weplansdk.SimRepository;
import com.zalrobex.weplansdk.SimRepositoryFactory;
import com.zalrobex.weplansdk.SimSubscription;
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkCoverage;

/**
 * Every subclass supplies apply(). Subclasses call the public constructor with a null marker,
 * which forwards to the private one.
 */
public abstract class UserDatabaseChange implements SdkDatabaseChange {

    /**
     * Shared instance used to pick the change for a given version.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Used by createTable and getDao. Subclasses cannot read it because it is private.
     */
    private final ConnectionSource connectionSource;

    private UserDatabaseChange(ConnectionSource connectionSource) {
        this.connectionSource = connectionSource;
    }

    public UserDatabaseChange(ConnectionSource connectionSource, DefaultConstructorMarker constructorMarker) {
        this(connectionSource);
    }

    /**
     * Creates the table only if it is absent. An SQLException is swallowed, so a failed creation
     * only surfaces later, when a DAO or a query touches the table.
     */
    public final void createTable(Class<?> table) {
        try {
            TableUtils.createTableIfNotExists(this.connectionSource, table);
        } catch (SQLException ignored) {
        }
    }

    /**
     * Finds out whether a column exists by opening an empty result set on the table and looking up
     * the column name in it. A missing table or a null cursor makes the result false. On the
     * normal path and on the Exception path control falls through to the close below. Any other
     * Throwable closes the cursor and is rethrown.
     */
    public final boolean hasColumn(SQLiteDatabase database, Class<?> table, String columnName) {
        boolean found = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 fetches no rows, but the cursor still exposes every column name of the
            // table.
            cursor = database.rawQuery("SELECT * FROM `" + DatabaseTableNames.getTableName(table) + "` LIMIT 0", null);
            if (cursor != null) {
                found = cursor.getColumnIndex(columnName) != -1;
            }
            if (cursor == null) {
                return found;
            }
        } catch (Exception ignored) {
            if (cursor == null) {
                return found;
            }
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
        cursor.close();
        return found;
    }

    /**
     * Gives callers the BaseDaoImpl methods used in this file: executeRawNoArgs in ColumnChange
     * and callBatchTasks in MigrateToV4.
     */
    public final BaseDaoImpl<?, ?> getBaseDao(Class<?> table) {
        return (BaseDaoImpl) getDao(table);
    }

    /**
     * DaoManager.createDao throws a checked SQLException. It is rethrown unchanged through
     * rethrow, so callers need no throws clause.
     */
    public final Dao<?, ?> getDao(Class<?> table) {
        Dao<?, ?> dao;
        try {
            dao = DaoManager.createDao(this.connectionSource, table);
        } catch (SQLException exception) {
            throw rethrow(exception);
        }
        return dao;
    }

    // Lets a checked exception pass through unchanged where no throws clause can be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Never returns. The RuntimeException return type exists only so callers can write "throw
        // rethrow(e)" and the compiler treats that path as ending there.
        throw (T) throwable;
    }

    /**
     * Base for the placeholder table classes that MigrateToV4 drops. It maps the generated _id
     * column, and allowGeneratedIdInsert also permits inserting an explicit id.
     */
    public abstract static class IdEntity {
        @DatabaseField(columnName = "_id", generatedId = true, allowGeneratedIdInsert = true)
        private int id;
    }

    /**
     * Writes a single account row through the UserDatabaseHelper singleton for the given context.
     */
    public static final class AccountInfoWriter {
        private final Context context;

        public AccountInfoWriter(Context context) {
            this.context = context;
        }

        /**
         * The creation date is set on the entity itself and is also stored, together with both int
         * ids, in the CreatedAccountExtra. createOrUpdate then inserts the row or updates the
         * existing one.
         */
        public final void writeAccountInfo(WeplanDate creationDate, int weplanAccountId, int relationLinePlanId) {
            CreatedAccountExtra accountExtra = new CreatedAccountExtra(creationDate, weplanAccountId, relationLinePlanId);
            AccountInfoEntity accountInfoEntity = new AccountInfoEntity();
            accountInfoEntity.invoke(creationDate);
            accountInfoEntity.updateExtra(accountExtra);

            // getRuntimeExceptionDao reports database errors as unchecked exceptions, so this
            // method declares none.
            UserDatabaseHelper.Companion.getInstance(this.context).getRuntimeExceptionDao(AccountInfoEntity.class).createOrUpdate(accountInfoEntity);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Picks the change that upgrades the database from the given version
        public final UserDatabaseChange createChange(Context context, ConnectionSource connectionSource, SQLiteDatabase database, int lastVersion) {
            // Maps the version being upgraded from to one step. For example, 2 gives
            // MigrateAccountInfo and 7 gives MigrateToV4. Version 3 and any value not listed, such
            // as 1 or 8, fall to EmptyChange, which changes nothing.
            switch (lastVersion) {
                case 2:
                    return new MigrateAccountInfo(context, database, connectionSource);
                case 3:
                default:
                    return new EmptyChange(connectionSource);
                case 4:
                    return new AddSubscriptionIdColumn(connectionSource, database);
                case 5:
                    return new AddCoverageColumns(connectionSource, database);
                case 6:
                    return new CreateTemporalIdTable(connectionSource);
                case 7:
                    return new MigrateToV4(connectionSource, database);
            }
        }
    }

    /**
     * Base for changes that only add columns. It keeps the raw SQLiteDatabase because hasColumn
     * needs it for the column probe.
     */
    public abstract static class ColumnChange extends UserDatabaseChange {
        private final SQLiteDatabase database;

        public ColumnChange(ConnectionSource connectionSource, SQLiteDatabase database) {
            super(connectionSource, null);
            this.database = database;
        }

        /**
         * Builds the DEFAULT part of an ALTER TABLE statement. A null argument gives an empty
         * string, and "-1" gives "DEFAULT -1".
         */
        private final String defaultClause(String defaultValue) {
            if (defaultValue == null) {
                return "";
            }
            String clause = Intrinsics.stringPlus("DEFAULT ", defaultValue);
            return clause == null ? "" : clause;
        }

        /**
         * Adds the column only if hasColumn reports it missing, so running the same change twice
         * does not fail on a duplicate column. For subscription_id the statement becomes "ALTER
         * TABLE <sim table> ADD COLUMN subscription_id INTEGER DEFAULT -1". SQL errors propagate
         * unchecked.
         */
        private final void addColumnIfMissing(Class<?> table, String columnName, String columnType, String defaultValue) {
            if (hasColumn(this.database, table, columnName)) {
                return;
            }
            try {
                getBaseDao(table).executeRawNoArgs("ALTER TABLE " + DatabaseTableNames.getTableName(table) + " ADD COLUMN " + columnName + ' ' + columnType + ' ' + defaultClause(defaultValue));
            } catch (SQLException exception) {
                throw rethrow(exception);
            }
        }

        public final void addIntegerColumn(Class<?> table, String columnName, Integer defaultValue) {
            // String.valueOf on a null Integer yields the text "null" rather than null, so the
            // clause then reads "DEFAULT null" instead of being empty.
            addColumnIfMissing(table, columnName, "INTEGER", String.valueOf(defaultValue));
        }
    }

    /**
     * Rebuilds the account and sim tables under their current ORMLite schema by copying each old
     * row through a snapshot object, then drops the user_info and access_token tables.
     */
    public static final class MigrateToV4 extends UserDatabaseChange {
        private final SQLiteDatabase database;
        /**
         * Kept here because the base class field is private and apply() needs the ConnectionSource
         * for TableUtils.dropTable.
         */
        private final ConnectionSource connectionSource;

        public MigrateToV4(ConnectionSource connectionSource, SQLiteDatabase database) {
            super(connectionSource, null);
            this.connectionSource = connectionSource;
            this.database = database;
        }

        /**
         * Columns are looked up by name, so their order in the old table does not matter. A row
         * that throws here is skipped by the per-row catch in readSimInfos.
         */
        private final SdkSim readSimInfo(Cursor cursor) {
            int mnc = cursor.getInt(cursor.getColumnIndex("mnc"));
            int mcc = cursor.getInt(cursor.getColumnIndex("mcc"));
            String carrierName = cursor.getString(cursor.getColumnIndex("carrier_name"));
            String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
            String countryIso = cursor.getString(cursor.getColumnIndex("country_iso"));
            int subscriptionId = cursor.getInt(cursor.getColumnIndex("subscription_id"));
            long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
            String weplanAccountId = cursor.getString(cursor.getColumnIndex("id_weplan_account"));
            String relationLinePlanId = cursor.getString(cursor.getColumnIndex("id_relation_line_plan"));
            int networkCoverage = cursor.getInt(cursor.getColumnIndex("network_coverage"));
            int cellCoverage = cursor.getInt(cursor.getColumnIndex("cell_coverage"));
            return new SimInfoSnapshot(mcc, mnc, carrierName, displayName, countryIso, subscriptionId, creationTimestamp, weplanAccountId, relationLinePlanId, networkCoverage, cellCoverage);
        }

        /**
         * Runs inside callBatchTasks. A row whose insert fails is skipped, and the renamed table
         * is dropped afterwards anyway, so skipped rows are not kept anywhere. The Void result of
         * null satisfies the Callable shape.
         */
        private static final Void migrateAccountInfos(MigrateToV4 migrateToV4, String renamedTableName, BaseDaoImpl baseDao, SQLiteDatabase database, String tableName) {
            for (AccountInfoEntity accountInfoEntity : migrateToV4.readAccountInfos(renamedTableName)) {
                try {
                    baseDao.createOrUpdate(accountInfoEntity);
                } catch (Exception ignored) {
                }
            }
            try {
                database.execSQL(Intrinsics.stringPlus("DROP TABLE ", renamedTableName));
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Reads every row of the named table into a new AccountInfoEntity. A row that fails to
         * convert is skipped. If the query fails, for example because the renamed table does not
         * exist, the result is an empty list. An empty table makes moveToFirst return false, which
         * also gives an empty list.
         */
        private final List<AccountInfoEntity> readAccountInfos(String tableName) {
            ArrayList<AccountInfoEntity> arrayList = new ArrayList<>();
            Cursor cursor = null;

            try {
                cursor = this.database.rawQuery("SELECT * FROM `" + tableName + "`", null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        try {
                            long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                            String weplanAccountId = cursor.getString(cursor.getColumnIndex("id_weplan_account"));
                            AccountInfoEntity accountInfoEntity = new AccountInfoEntity();
                            // The snapshot converts the raw timestamp and account id into the
                            // BaseAccountInfo form that update takes.
                            accountInfoEntity.update(new AccountInfoSnapshot(creationTimestamp, weplanAccountId));
                            arrayList.add(accountInfoEntity);
                        } catch (Exception ignored) {
                        }
                    } while (!cursor.isLast() && cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return arrayList;
        }

        /**
         * The order matters. The old table is renamed, then a fresh table with the current schema
         * takes the original name, then the rows are copied back and the renamed copy is dropped.
         * A failed rename is ignored. If the table did not exist, createTable makes an empty one
         * and the copy reads nothing.
         */
        private final void renameAndMigrateAccountInfo(SQLiteDatabase database) {
            String tableName = DatabaseTableNames.getTableName(AccountInfoEntity.class);
            String renamedTableName = renamedTableName(AccountInfoEntity.class);
            try {
                database.execSQL("ALTER TABLE " + tableName + " RENAME TO " + renamedTableName);
            } catch (Exception ignored) {
            }
            createTable(AccountInfoEntity.class);
            BaseDaoImpl<?, ?> baseDao = getBaseDao(AccountInfoEntity.class);
            try {
                // callBatchTasks runs the whole copy as one ORMLite batch. Any exception it raises
                // is rethrown unchecked.
                baseDao.callBatchTasks(() -> migrateAccountInfos(this, renamedTableName, baseDao, database, tableName));
            } catch (Exception exception) {
                throw rethrow(exception);
            }
        }

        /**
         * Same flow as migrateAccountInfos, but each SdkSim is turned into a row with
         * SdkSimEntity.invoke before it is inserted.
         */
        private static final Void migrateSimInfos(MigrateToV4 migrateToV4, String renamedTableName, BaseDaoImpl baseDao, SQLiteDatabase database, String tableName) {
            for (SdkSim sdkSim : migrateToV4.readSimInfos(renamedTableName)) {
                try {
                    baseDao.createOrUpdate(new SdkSimEntity().invoke(sdkSim));
                } catch (Exception ignored) {
                }
            }
            try {
                database.execSQL(Intrinsics.stringPlus("DROP TABLE ", renamedTableName));
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Same reading loop as readAccountInfos. Rows that readSimInfo cannot read are skipped,
         * and a failed query gives an empty list.
         */
        private final List<SdkSim> readSimInfos(String tableName) {
            ArrayList<SdkSim> arrayList = new ArrayList<>();
            Cursor cursor = null;

            try {
                cursor = this.database.rawQuery("SELECT * FROM `" + tableName + "`", null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        try {
                            arrayList.add(readSimInfo(cursor));
                        } catch (Exception ignored) {
                        }
                    } while (!cursor.isLast() && cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return arrayList;
        }

        /**
         * Same rename, recreate, copy and drop sequence as renameAndMigrateAccountInfo, applied to
         * the sim table.
         */
        private final void renameAndMigrateSimInfo(SQLiteDatabase database) {
            String tableName = DatabaseTableNames.getTableName(SdkSimEntity.class);
            String renamedTableName = renamedTableName(SdkSimEntity.class);
            try {
                database.execSQL("ALTER TABLE " + tableName + " RENAME TO " + renamedTableName);
            } catch (Exception ignored) {
            }
            createTable(SdkSimEntity.class);
            BaseDaoImpl<?, ?> baseDao = getBaseDao(SdkSimEntity.class);
            try {
                baseDao.callBatchTasks(() -> migrateSimInfos(this, renamedTableName, baseDao, database, tableName));
            } catch (Exception exception) {
                throw rethrow(exception);
            }
        }

        /**
         * Appends "_old" to the mapped table name, so a table t is renamed to t_old.
         */
        private final String renamedTableName(Class<?> table) {
            return Intrinsics.stringPlus(DatabaseTableNames.getTableName(table), "_old");
        }

        @Override
        public void apply() {
            SQLiteDatabase db = this.database;

            renameAndMigrateAccountInfo(db);
            renameAndMigrateSimInfo(db);

            try {
                TableUtils.dropTable(this.connectionSource, UserInfo.class, true);
            } catch (Exception ignored) {

            }
            try {
                TableUtils.dropTable(this.connectionSource, AccessToken.class, true);
            } catch (Exception ignored) {

            }
        }

        /**
         * Placeholder mapping that exists only so TableUtils can resolve the user_info table name
         * to drop. It adds no columns beyond _id.
         */
        @DatabaseTable(tableName = "user_info")
        public static final class UserInfo extends IdEntity {
        }

        /**
         * Placeholder mapping for the access_token table, used the same way as UserInfo.
         */
        @DatabaseTable(tableName = "access_token")
        public static final class AccessToken extends IdEntity {
        }
    }

    /**
     * Moves the first account row into the sim repository by pairing it with the device's first
     * sim subscription.
     */
    public static final class MigrateAccountInfo extends UserDatabaseChange {
        private final Context context;
        private final SQLiteDatabase database;

        public MigrateAccountInfo(Context context, SQLiteDatabase database, ConnectionSource connectionSource) {
            super(connectionSource, null);
            this.context = context;
            this.database = database;
        }

        /**
         * Reads only the first row of account_info and rebuilds it as an AccountInfoEntity. If the
         * table is missing or empty, the reads fail, the catch swallows the error and the method
         * returns null. The cursor is closed on every path, as in hasColumn.
         */
        private final AccountInfoEntity readFirstAccountInfo(SQLiteDatabase database) {
            Cursor cursor = null;
            AccountInfoEntity accountInfoEntity = null;

            try {
                cursor = database.rawQuery("SELECT * FROM `account_info` LIMIT 1", null);
                AccountInfoEntity readEntity = null;
                if (cursor != null) {
                    cursor.moveToFirst();
                    // The ids are read as ints here, while MigrateToV4 reads id_weplan_account as
                    // a string.
                    int weplanAccountId = cursor.getInt(cursor.getColumnIndex("id_weplan_account"));
                    int relationLinePlanId = cursor.getInt(cursor.getColumnIndex("id_relation_line_plan"));
                    long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));

                    AccountInfoEntity newEntity = new AccountInfoEntity();
                    // The same timestamp supplies both the entity's creation date and the date
                    // stored in the extra.
                    newEntity.invoke(new WeplanDate(Long.valueOf(creationTimestamp), null, 2, null));
                    newEntity.updateExtra(new CreatedAccountExtra(new WeplanDate(creationTimestamp), weplanAccountId, relationLinePlanId));
                    readEntity = newEntity;
                }

                if (readEntity != null) {
                    accountInfoEntity = readEntity;
                }

                if (cursor == null) {
                    return accountInfoEntity;
                }
            } catch (Exception ignored) {
                if (cursor == null) {
                    return accountInfoEntity;
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    cursor.close();
                }
                throw throwable;
            }
            cursor.close();
            return accountInfoEntity;
        }

        /**
         * Builds a SimRepository bound to this account through AccountInfoProvider and takes the
         * first subscription it lists. With no subscription nothing is written. Otherwise the
         * subscription is recorded against a wrapper of the entity.
         */
        private final void writeAccountInfo(AccountInfoEntity accountInfoEntity) {
            SimRepository simRepository = SimRepositoryFactory.Companion.get(this.context, new AccountInfoProvider(accountInfoEntity));
            SimSubscription simSubscription = (SimSubscription) CollectionsKt.firstOrNull(simRepository.getSubscriptionList());
            if (simSubscription == null) {
                return;
            }
            simRepository.create(simSubscription, new AccountInfoWrapper(accountInfoEntity));
        }

        @Override
        public void apply() {
            // Makes sure the sim table exists before the repository is asked to create a record.
            // The table is created even when no account row is found.
            createTable(SdkSimEntity.class);
            AccountInfoEntity firstAccountInfo = readFirstAccountInfo(this.database);
            if (firstAccountInfo == null) {
                return;
            }
            writeAccountInfo(firstAccountInfo);
        }

        /**
         * Exposes a BaseAccountInfo as an AccountInfo. getRelationLinePlanId always returns an
         * empty string, and the creation date, account id and account validity come from the
         * wrapped object. Opt-in and validity are computed by the AccountInfo defaults with this
         * wrapper as the argument, not the wrapped object.
         */
        public static final class AccountInfoWrapper implements BaseAccountInfo, AccountInfo {
            private final BaseAccountInfo accountInfo;

            public AccountInfoWrapper(BaseAccountInfo accountInfo) {
                this.accountInfo = accountInfo;
            }

            @Override
            public String getRelationLinePlanId() {
                return "";
            }

            @Override
            public WeplanDate getCreationDate() {
                return this.accountInfo.getCreationDate();
            }

            @Override
            public String getWeplanAccountId() {
                return this.accountInfo.getWeplanAccountId();
            }

            @Override
            public boolean hasValidWeplanAccount() {
                return this.accountInfo.hasValidWeplanAccount();
            }

            @Override
            public boolean isOptIn() {
                return AccountInfo.DefaultImpls.isOptIn(this);
            }

            @Override
            public boolean isValid() {
                return AccountInfo.DefaultImpls.isValid(this);
            }

            @Override
            public boolean isValidOptIn() {
                return AccountInfo.DefaultImpls.isValidOptIn(this);
            }
        }
    }

    /**
     * Used for version 3 and for every version the factory does not list. apply() leaves the
     * schema untouched.
     */
    public static final class EmptyChange extends UserDatabaseChange {
        public EmptyChange(ConnectionSource connectionSource) {
            super(connectionSource, null);
        }

        @Override
        public void apply() {
        }
    }

    public static final class AddSubscriptionIdColumn extends ColumnChange {
        public AddSubscriptionIdColumn(ConnectionSource connectionSource, SQLiteDatabase database) {
            super(connectionSource, database);
        }

        @Override
        public void apply() {
            // Rows that already exist receive -1 in the new column.
            addIntegerColumn(SdkSimEntity.class, "subscription_id", -1);
        }
    }

    public static final class AddCoverageColumns extends ColumnChange {
        public AddCoverageColumns(ConnectionSource connectionSource, SQLiteDatabase database) {
            super(connectionSource, database);
        }

        @Override
        public void apply() {
            // Both columns default to the code of COVERAGE_UNKNOWN, so rows that existed before
            // this change hold that code.
            addIntegerColumn(SdkSimEntity.class, "network_coverage", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
            addIntegerColumn(SdkSimEntity.class, "cell_coverage", Integer.valueOf(NetworkCoverage.COVERAGE_UNKNOWN.code));
        }
    }

    public static final class CreateTemporalIdTable extends UserDatabaseChange {
        public CreateTemporalIdTable(ConnectionSource connectionSource) {
            super(connectionSource, null);
        }

        @Override
        public void apply() {
            // createTable skips tables that already exist, so applying this change again is
            // harmless.
            createTable(TemporalIdEntity.class);
        }
    }
}
