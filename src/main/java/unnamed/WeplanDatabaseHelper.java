// The first commit's WeplanDatabaseHelper, built with the upgrade steps whose tables are in the build
// (SdkTable here lists those tables; a step that also touches other tables keeps its lines on these
// only). The whole file waits in src/pending/java/unnamed: its other steps (the other DatabaseMigration,
// SourceMigration, TableSqlMigration and RawSqlMigration cases, and ContextSqlMigration) touch only the
// measurement and cell tables, whose entity classes do not compile yet, or need classes in no file
// (19, 51, 56, 73, 80, 82, 83, 91); until they come back, those versions take the default step.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.database.sdk.changes.AccountInfoMigration;
import com.zalrobex.sdk.core.database.sdk.changes.SdkDropTablesChange;
import com.zalrobex.weplansdk.SdkDatabaseChange;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.LinkedList;

/**
 * ORMLite open helper for the SDK database. Table configuration is loaded from the raw ORMLite
 * config resource passed to super.
 */
public final class WeplanDatabaseHelper extends OrmLiteSqliteOpenHelper {
    public final Context context;

    public static WeplanDatabaseHelper instance;

    public WeplanDatabaseHelper(Context context) {
        // SQLite compares DATABASE_VERSION with the version stored in the file. A higher value
        // here triggers onUpgrade, and a lower one triggers onDowngrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.weplan_ormlite_config_sdk);
        this.context = context;
    }

    @Override
    public final void close() {
        // After this helper is closed, the static reference is cleared.
        // The static reference is cleared before the shared helper is closed, so closing it (often
        // this one) does not recurse.
        super.close();
        WeplanDatabaseHelper shared = instance;
        instance = null;
        if (shared != null)
            shared.close();
    }

    /**
     * Creates every SdkTable that does not exist yet. When the database config is restricted,
     * temporary tables are skipped.
     */
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        boolean restricted = ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
        for (SdkTable item : SdkTable.values()) {
            // Each table has its own try, so a failure on one table does not stop the others. Such
            // failures are dropped without any record.
            try {
                // A table is skipped only when it is temporary and the config is restricted.
                if (!item.isTemporary || !restricted) {
                    TableUtils.createTableIfNotExists(connectionSource, item.entityClass);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Passes every SdkTable through TableHelper.recreateTable. When database is null, no table
     * is touched.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (SdkTable item : SdkTable.values()) {
            // doNotKeep is true exactly when the config is not restricted. It is read again for
            // each table.
            boolean doNotKeep = !ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
            if (database != null) {
                ConnectionSource connectionSource = getConnectionSource();
                TableHelper.recreateTable(database, connectionSource, item.entityClass, new SwitchableAction(item, doNotKeep, database, 0));
            }
        }
    }

    /**
     * Runs only when the config is not restricted. In restricted mode the schema is left as it is
     * and no step runs.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        boolean keepData = ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
        if (!keepData) {
            // Steps are queued first and executed together by run at the end.
            MigrationStore store = new MigrationStore(context, 1);

            MigrationRunner builder = new MigrationRunner();
            builder.store = store;
            // A LinkedList keeps the steps in insertion order, which is ascending version order.
            builder.migrations = new LinkedList<>();

            SdkDatabaseChange migration;
            // Queues exactly one step for each version from oldVersion + 1 through newVersion,
            // inclusive. For example, old 112 and new 115 give steps 113, 114 and 115, in that
            // order. Equal versions queue nothing, but run is still called.
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                // Versions with no case, such as 2, 6, 17, 29 or anything above 115, get the
                // default step. Adding a version means raising DATABASE_VERSION and adding a case
                // here, or it silently gets the default.
                switch (version) {
                    case 3:
                        // The same step is used for versions 5, 20, 21, 26, 28 and for the
                        // default.
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 4:
                        migration = new SourceMigration(connectionSource, 5);
                        break;

                    case 5:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 8:
                        migration = new AccountInfoMigration(context, db, connectionSource);
                        break;

                    case 9:
                        // DatabaseMigration, RawSqlMigration and TableSqlMigration also receive the
                        // open db. SourceMigration gets only the connection source.
                        migration = new DatabaseMigration(connectionSource, db, 6);
                        break;

                    case 12:
                        migration = new TableSqlMigration(connectionSource, db, 4);
                        break;

                    case 13:
                        migration = new SourceMigration(connectionSource, 6);
                        break;

                    case 14:
                        migration = new SourceMigration(connectionSource, 2);
                        break;

                    case 15:
                        migration = new SourceMigration(connectionSource, 13);
                        break;

                    case 20:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 21:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 22:
                        migration = new DatabaseMigration(connectionSource, db, 9);
                        break;

                    case 26:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 28:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 33:
                        migration = new RawSqlMigration(connectionSource, db, 6);
                        break;

                    case 34:
                        migration = new DatabaseMigration(connectionSource, db, 24);
                        break;

                    case 40:
                        migration = new SdkDropTablesChange(connectionSource, 2);
                        break;

                    case 52:
                        migration = new RawSqlMigration(connectionSource, db, 7);
                        break;

                    case 57:
                        migration = new SdkDropTablesChange(connectionSource, 1);
                        break;

                    case 60:
                        migration = new DatabaseMigration(connectionSource, db, 21);
                        break;

                    case 67:
                        migration = new SourceMigration(connectionSource, 7);
                        break;

                    case 71:
                        migration = new DatabaseMigration(connectionSource, db, 4);
                        break;

                    case 72:
                        migration = new RawSqlMigration(connectionSource, db, 18);
                        break;

                    case 74:
                        migration = new RawSqlMigration(connectionSource, db, 13);
                        break;

                    case 75:
                        migration = new RawSqlMigration(connectionSource, db, 24);
                        break;

                    case 79:
                        migration = new SdkDropTablesChange(connectionSource, 0);
                        break;

                    case 88:
                        migration = new SourceMigration(connectionSource, 17);
                        break;

                    case 89:
                        migration = new DatabaseMigration(connectionSource, db, 20);
                        break;

                    case 90:
                        migration = new DatabaseMigration(connectionSource, db, 2);
                        break;

                    case 92:
                        migration = new DatabaseMigration(connectionSource, db, 14);
                        break;

                    case 95:
                        migration = new TableSqlMigration(connectionSource, db, 3);
                        break;

                    case 96:
                        migration = new TableSqlMigration(connectionSource, db, 20);
                        break;

                    case 97:
                        migration = new TableSqlMigration(connectionSource, db, 7);
                        break;

                    case 98:
                        migration = new TableSqlMigration(connectionSource, db, 9);
                        break;

                    case 99:
                        migration = new TableSqlMigration(connectionSource, db, 19);
                        break;

                    case 100:
                        migration = new TableSqlMigration(connectionSource, db, 14);
                        break;

                    case 106:
                        migration = new TableSqlMigration(connectionSource, db, 8);
                        break;

                    case 108:
                        migration = new SourceMigration(connectionSource, 0);
                        break;

                    case 109:
                        migration = new TableSqlMigration(connectionSource, db, 15);
                        break;

                    case 110:
                        migration = new TableSqlMigration(connectionSource, db, 18);
                        break;

                    default:
                        migration = new SourceMigration(connectionSource, 12);
                        break;
                }
                ((LinkedList) builder.migrations).add(new MigrationStep(version, migration));
            }
            // Nothing runs until the whole range has been queued.
            builder.run();
        }
    }

    /**
     * Renaming this opens a different file, so existing data would not be found or migrated.
     */
    private static final String DATABASE_NAME = "weplan_sdk_data.db";

    /**
     * Must equal the highest case in onUpgrade's switch. Otherwise, versions beyond it fall to the
     * default step.
     */
    private static final int DATABASE_VERSION = 115;
}
