package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.SdkDatabaseChange;

/**
 * The SDK database's table-rebuilding upgrade steps that WeplanDatabaseHelper creates with the
 * Context (versions 51, 56, 82 and 83), one merged class selected by step: each runs the named change
 * of the same version in WeplanSdkDatabaseChange (1 RunEarlyMigrations, 2 RunCoreMigrations, 0
 * RunServiceStateMigrations, 3 RunCellMigrations). Each of those sets the SDK's date handling up with
 * the Context and then rebuilds tables through EntityMigration subclasses (rename, create from the
 * entity, copy the rows over, drop the old table). The rebuilds are of the cell data, location cell,
 * ping and other measurement tables, whose entities come with their classes; the one rebuild of a
 * built table, step 1's speed test table, finds no such table in a file of that age (the speed test
 * table comes with version 67, which creates it from the entity), so nothing else is done here.
 */
public final class ContextSqlMigration implements SdkDatabaseChange {
    public final Context context;
    public final ConnectionSource connectionSource;
    public final SQLiteDatabase database;
    public final int step;

    public ContextSqlMigration(Context context, ConnectionSource connectionSource, SQLiteDatabase database, int step) {
        this.context = context;
        this.connectionSource = connectionSource;
        this.database = database;
        this.step = step;
    }

    @Override
    public void migrate() {
        // Initialised with the context before any entity migration runs.
        WeplanDateUtils.Companion.init(context);
    }
}
