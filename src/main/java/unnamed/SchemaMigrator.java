// Cut copy of the first commit's SchemaMigrator (src/pending/java/unnamed, same path): the SDK
// database's table-rebuilding upgrade steps that WeplanDatabaseHelper creates with the Context
// (versions 51, 56, 82 and 83; the helper's name for this class is ContextSqlMigration, and
// WeplanSdkDatabaseChange's Companion names the same changes RunEarlyMigrations, RunCoreMigrations,
// RunServiceStateMigrations and RunCellMigrations). Each case first sets the SDK's date handling up
// with the Context (the first commit's FileHelper.prepare, pointed at WeplanDateUtils.Companion.init,
// which the Companion's changes call) and then rebuilds tables through StatsRowMapper (rename,
// create from the entity, copy the mapped rows, drop the old table). Every rebuild is of a measurement table whose entity does not
// compile yet (global throughput, ping, location cell and phone call for 51, and the others), so the
// StatsRowMapper lines stay out; the whole file replaces this one once they compile.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.utils.date.WeplanDateUtils;

/**
 * Runs the migration steps chosen by migrationVersion. Any value other than 0, 1 or 2 takes the
 * default set.
 */
public final class SchemaMigrator extends BaseMigration {

    public final ConnectionSource connectionSource;

    public final Context context;

    public final SQLiteDatabase database;
    public final int migrationVersion;

    public SchemaMigrator(Context context, ConnectionSource connectionSource, SQLiteDatabase database, int migrationVersion) {
        super(database, connectionSource);
        this.migrationVersion = migrationVersion;
        this.context = context;
        this.connectionSource = connectionSource;
        this.database = database;
    }

    @Override
    public final void migrate() {
        int version = this.migrationVersion;
        Context context = this.context;
        switch (version) {
            case 0:
                // Every branch prepares files before building or applying any step.
                WeplanDateUtils.Companion.init(context);
                break;
            case 1:
                WeplanDateUtils.Companion.init(context);
                break;
            case 2:
                WeplanDateUtils.Companion.init(context);
                break;
            default:
                WeplanDateUtils.Companion.init(context);
                break;
        }
    }
}
