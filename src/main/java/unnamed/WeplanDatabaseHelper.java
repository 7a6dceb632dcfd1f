/*
 * SQLite open helper, built on ORMLite, that creates, upgrades and downgrades the SDK database
 * file at schema version 115. The framework picks the callback: onCreate for a new file, onUpgrade
 * when the stored version is lower, and onDowngrade when it is higher. Each of these three reads
 * isRestricted from the database config obtained through ComponentRegistry. Upgrades queue one
 * MigrationStep per version crossed and hand the whole list to MigrationRunner, while a restricted
 * config skips upgrades entirely and keeps temporary tables out of a new file. close also shuts
 * the helper held in the static instance field.
 */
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

public final class WeplanDatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Used to read the database config in each callback, and handed to the migrations that need a
     * Context.
     */
    public final Context context;

    /**
     * Shared helper reference; close reads it and clears it before closing the helper it held.
     */
    public static WeplanDatabaseHelper instance;

    /**
     * The name and version constants below decide which file is opened and which callback runs;
     * the raw resource is handed to ORMLite as its table configuration file.
     */
    public WeplanDatabaseHelper(Context context) {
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
     * Runs only for a new database file; the ORMLite overload supplies the ConnectionSource that
     * createTableIfNotExists uses directly.
     */
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Read once for the whole loop, so every table in one onCreate sees the same setting.
        boolean restricted = ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
        // Tables are created in SdkTable declaration order.
        for (SdkTable item : SdkTable.values()) {
            // A failure for one table is swallowed so the remaining tables are still created; that
            // table is then absent and no error is raised.
            try {
                // Non-temporary tables are always attempted, and a temporary one only when the
                // config is not restricted; for example, isTemporary true with restricted true
                // skips the table.
                if (!item.isTemporary || !restricted) {
                    // IfNotExists lets onCreate run over a file that already holds some of the
                    // tables without failing on them.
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
        // The loop covers every SdkTable even when database is null, and the config is still read
        // on each pass.
        for (SdkTable item : SdkTable.values()) {
            // Recomputed for each table from the current config. It is true when the config is not
            // restricted, the opposite sense to keepData in onUpgrade, though both come from the
            // same isRestricted call.
            boolean doNotKeep = !ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
            if (database != null) {
                // onDowngrade has the plain SQLiteOpenHelper signature with no ConnectionSource,
                // so the helper's own source is fetched for each table.
                ConnectionSource connectionSource = getConnectionSource();
                // Each table gets its own SwitchableAction built from that table, the flag and the
                // open database, alongside its entity class.
                TableHelper.recreateTable(database, connectionSource, item.entityClass, new SwitchableAction(item, doNotKeep, database, 0));
            }
        }
    }

    /**
     * Steps receive the raw SQLiteDatabase, the ORMLite connection source or both; which ones a
     * step gets depends on its class, as the notes in the switch record.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // True means restricted: no migration runs and the old schema stays, while the framework
        // still records newVersion once onUpgrade returns.
        boolean keepData = ComponentRegistry.get(context).getDatabaseConfig().isRestricted();
        if (!keepData) {
            // Created only on the migrating path and given to the runner as its store.
            MigrationStore store = new MigrationStore(context, 1);

            // The runner's store and list are set before any step is queued, and run is called
            // only after the loop, so it sees the full range of steps.
            MigrationRunner builder = new MigrationRunner();
            builder.store = store;
            builder.migrations = new LinkedList<>();

            // Every branch, default included, assigns this, so each version in the range adds
            // exactly one step.
            SdkDatabaseChange migration;
            // Covers each version after oldVersion up to and including newVersion, in ascending
            // order; for example, 113 to 115 queues steps for 114 and 115. If oldVersion is not
            // below newVersion, no step is queued and run gets an empty list.
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                switch (version) {
                    // Each case picks the change kind and its int argument for that version.
                    // Several versions reuse the same pair, such as SourceMigration with 12 for 3,
                    // 5, 20, 21, 26 and 28, which the default also uses.
                    case 3:
                        // With no case for 1 or 2, an upgrade from version 1 first queues the
                        // default step for 2, then this one for 3.
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 4:
                        migration = new SourceMigration(connectionSource, 5);
                        break;

                    case 5:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    // There is no case 6, so crossing version 6 queues the default step.
                    case 7:
                        migration = new SourceMigration(connectionSource, 14);
                        break;

                    case 8:
                        migration = new AccountInfoMigration(context, db, connectionSource);
                        break;

                    case 9:
                        // DatabaseMigration, RawSqlMigration and TableSqlMigration also receive the
                        // open db. SourceMigration gets only the connection source.
                        migration = new DatabaseMigration(connectionSource, db, 6);
                        break;

                    case 10:
                        migration = new SourceMigration(connectionSource, 4);
                        break;

                    case 11:
                        migration = new RawSqlMigration(connectionSource, db, 8);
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

                    case 16:
                        migration = new SourceMigration(connectionSource, 15);
                        break;

                    // No case 17: crossing it queues the default SourceMigration step.
                    case 18:
                        migration = new SourceMigration(connectionSource, 3);
                        break;

                    case 19:
                        migration = new DatabaseMigration(connectionSource, db, 10);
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

                    case 23:
                        migration = new DatabaseMigration(connectionSource, db, 3);
                        break;

                    case 24:
                        migration = new DatabaseMigration(connectionSource, db, 11);
                        break;

                    case 25:
                        migration = new DatabaseMigration(connectionSource, db, 19);
                        break;

                    case 26:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    case 27:
                        migration = new SourceMigration(connectionSource, 16);
                        break;

                    case 28:
                        migration = new SourceMigration(connectionSource, 12);
                        break;

                    // No case 29 either; it falls to the default step.
                    case 30:
                        migration = new DatabaseMigration(connectionSource, db, 13);
                        break;

                    case 31:
                        migration = new DatabaseMigration(connectionSource, db, 15);
                        break;

                    case 32:
                        migration = new DatabaseMigration(connectionSource, db, 17);
                        break;

                    case 33:
                        migration = new RawSqlMigration(connectionSource, db, 6);
                        break;

                    case 34:
                        migration = new DatabaseMigration(connectionSource, db, 24);
                        break;

                    case 35:
                        migration = new DatabaseMigration(connectionSource, db, 29);
                        break;

                    case 36:
                        migration = new SourceMigration(connectionSource, 1);
                        break;

                    case 37:
                        migration = new DatabaseMigration(connectionSource, db, 28);
                        break;

                    case 38:
                        migration = new RawSqlMigration(connectionSource, db, 19);
                        break;

                    case 39:
                        migration = new DatabaseMigration(connectionSource, db, 27);
                        break;

                    // SdkDropTablesChange, used at versions 40, 57 and 79, takes only the
                    // connection source and an int, like SourceMigration.
                    case 40:
                        migration = new SdkDropTablesChange(connectionSource, 2);
                        break;

                    // Versions 41 and 48 pass the same argument 2 to RawSqlMigration, each as a
                    // separate step.
                    case 41:
                        migration = new RawSqlMigration(connectionSource, db, 2);
                        break;

                    case 42:
                        migration = new RawSqlMigration(connectionSource, db, 22);
                        break;

                    case 43:
                        migration = new DatabaseMigration(connectionSource, db, 1);
                        break;

                    case 44:
                        migration = new RawSqlMigration(connectionSource, db, 20);
                        break;

                    case 45:
                        migration = new DatabaseMigration(connectionSource, db, 18);
                        break;

                    case 46:
                        migration = new RawSqlMigration(connectionSource, db, 4);
                        break;

                    case 47:
                        migration = new DatabaseMigration(connectionSource, db, 25);
                        break;

                    case 48:
                        migration = new RawSqlMigration(connectionSource, db, 2);
                        break;

                    case 49:
                        migration = new DatabaseMigration(connectionSource, db, 0);
                        break;

                    case 50:
                        migration = new SourceMigration(connectionSource, 9);
                        break;

                    case 51:
                        // The SchemaMigrator steps (51, 56, 82, 83) are the only ones besides
                        // version 8 that receive the Context.
                        migration = new SchemaMigrator(context, connectionSource, db, 1);
                        break;

                    case 52:
                        migration = new RawSqlMigration(connectionSource, db, 7);
                        break;

                    case 53:
                        migration = new RawSqlMigration(connectionSource, db, 0);
                        break;

                    case 54:
                        migration = new RawSqlMigration(connectionSource, db, 15);
                        break;

                    case 55:
                        migration = new DatabaseMigration(connectionSource, db, 22);
                        break;

                    // The four SchemaMigrator steps take the arguments 1, 2, 0 and 3 in version
                    // order.
                    case 56:
                        migration = new SchemaMigrator(context, connectionSource, db, 2);
                        break;

                    case 57:
                        migration = new SdkDropTablesChange(connectionSource, 1);
                        break;

                    case 58:
                        migration = new DatabaseMigration(connectionSource, db, 23);
                        break;

                    case 59:
                        migration = new DatabaseMigration(connectionSource, db, 5);
                        break;

                    case 60:
                        migration = new DatabaseMigration(connectionSource, db, 21);
                        break;

                    case 61:
                        migration = new RawSqlMigration(connectionSource, db, 16);
                        break;

                    case 62:
                        migration = new RawSqlMigration(connectionSource, db, 9);
                        break;

                    case 63:
                        migration = new SourceMigration(connectionSource, 10);
                        break;

                    case 64:
                        migration = new RawSqlMigration(connectionSource, db, 11);
                        break;

                    case 65:
                        migration = new RawSqlMigration(connectionSource, db, 5);
                        break;

                    case 66:
                        migration = new RawSqlMigration(connectionSource, db, 1);
                        break;

                    case 67:
                        migration = new SourceMigration(connectionSource, 7);
                        break;

                    case 68:
                        migration = new DatabaseMigration(connectionSource, db, 26);
                        break;

                    case 69:
                        migration = new RawSqlMigration(connectionSource, db, 14);
                        break;

                    case 70:
                        migration = new DatabaseMigration(connectionSource, db, 8);
                        break;

                    case 71:
                        migration = new DatabaseMigration(connectionSource, db, 4);
                        break;

                    case 72:
                        migration = new RawSqlMigration(connectionSource, db, 18);
                        break;

                    case 73:
                        migration = new RawSqlMigration(connectionSource, db, 10);
                        break;

                    case 74:
                        migration = new RawSqlMigration(connectionSource, db, 13);
                        break;

                    case 75:
                        migration = new RawSqlMigration(connectionSource, db, 24);
                        break;

                    case 76:
                        migration = new RawSqlMigration(connectionSource, db, 23);
                        break;

                    case 77:
                        migration = new DatabaseMigration(connectionSource, db, 16);
                        break;

                    case 78:
                        migration = new DatabaseMigration(connectionSource, db, 7);
                        break;

                    // Version 79 is the last SdkDropTablesChange and passes 0, after 2 at version
                    // 40 and 1 at version 57.
                    case 79:
                        migration = new SdkDropTablesChange(connectionSource, 0);
                        break;

                    case 80:
                        migration = new RawSqlMigration(connectionSource, db, 3);
                        break;

                    case 81:
                        migration = new DatabaseMigration(connectionSource, db, 12);
                        break;

                    case 82:
                        migration = new SchemaMigrator(context, connectionSource, db, 0);
                        break;

                    case 83:
                        migration = new SchemaMigrator(context, connectionSource, db, 3);
                        break;

                    case 84:
                        migration = new RawSqlMigration(connectionSource, db, 12);
                        break;

                    case 85:
                        migration = new RawSqlMigration(connectionSource, db, 17);
                        break;

                    case 86:
                        migration = new SourceMigration(connectionSource, 8);
                        break;

                    case 87:
                        migration = new SourceMigration(connectionSource, 11);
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

                    case 91:
                        migration = new RawSqlMigration(connectionSource, db, 21);
                        break;

                    case 92:
                        migration = new DatabaseMigration(connectionSource, db, 14);
                        break;

                    case 93:
                        migration = new RawSqlMigration(connectionSource, db, 25);
                        break;

                    // From 94 to 115 every version uses TableSqlMigration except 108, which queues
                    // a SourceMigration.
                    case 94:
                        migration = new TableSqlMigration(connectionSource, db, 5);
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

                    case 101:
                        migration = new TableSqlMigration(connectionSource, db, 10);
                        break;

                    case 102:
                        migration = new TableSqlMigration(connectionSource, db, 21);
                        break;

                    case 103:
                        migration = new TableSqlMigration(connectionSource, db, 12);
                        break;

                    case 104:
                        migration = new TableSqlMigration(connectionSource, db, 0);
                        break;

                    case 105:
                        migration = new TableSqlMigration(connectionSource, db, 13);
                        break;

                    case 106:
                        migration = new TableSqlMigration(connectionSource, db, 8);
                        break;

                    case 107:
                        migration = new TableSqlMigration(connectionSource, db, 2);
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

                    case 111:
                        migration = new TableSqlMigration(connectionSource, db, 17);
                        break;

                    case 112:
                        migration = new TableSqlMigration(connectionSource, db, 1);
                        break;

                    case 113:
                        migration = new TableSqlMigration(connectionSource, db, 16);
                        break;

                    case 114:
                        migration = new TableSqlMigration(connectionSource, db, 11);
                        break;

                    // 115 is the last explicit case and equals DATABASE_VERSION; raising the
                    // constant without adding a case makes the new version take the default step.
                    case 115:
                        migration = new TableSqlMigration(connectionSource, db, 6);
                        break;

                    // Reached for versions 6, 17 and 29 and any version with no case, such as 2 or
                    // anything past 115.
                    default:
                        migration = new SourceMigration(connectionSource, 12);
                        break;
                }
                ((LinkedList) builder.migrations).add(new MigrationStep(version, migration));
            }
            builder.run();
        }
    }

    /**
     * File name passed to the constructor; changing it opens a separate database file, for which
     * onCreate runs.
     */
    private static final String DATABASE_NAME = "weplan_sdk_data.db";

    /**
     * The framework compares this with the version stored in the file to choose onUpgrade or
     * onDowngrade; it currently equals the last explicit case, 115.
     */
    private static final int DATABASE_VERSION = 115;
}
