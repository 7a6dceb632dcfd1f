// Cut copy of the first commit's SchemaMigrator (src/pending/java/unnamed, same path): the SDK
// database's table-rebuilding upgrade steps that WeplanDatabaseHelper creates with the Context
// (versions 82, 51, 56 and 83 for cases 0 to 2 and the default; the helper's name for this class is
// ContextSqlMigration, and WeplanSdkDatabaseChange's Companion names the same changes
// RunServiceStateMigrations, RunEarlyMigrations, RunCoreMigrations and RunCellMigrations). Each case
// first sets the SDK's date handling up with the Context (the first commit's FileHelper.prepare,
// pointed at WeplanDateUtils.Companion.init, which the Companion's changes call) and then rebuilds
// tables through StatsRowMapper (rename, create from the entity, copy the mapped rows, drop the old
// table). Built: version 51's rebuilds of the location cell, ping and phone call tables, 82's of the
// cell data table (its factory, ProviderFactory here, is DependencyProvider2) and 83's of the phone
// call table (Lists is kotlin's CollectionsKt). Its global throughput rebuild (51) and the indoor
// rebuild (56) wait: their entities are bare and StatsRowMapper's readers of those layouts name
// models in no file.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
        SQLiteDatabase database = this.database;
        ConnectionSource connectionSource = this.connectionSource;
        Context context = this.context;
        switch (version) {
            case 0:
                // Every branch prepares files before building or applying any step.
                WeplanDateUtils.Companion.init(context);
                StatsRowMapper statsMigration8 = new StatsRowMapper(connectionSource, database, new DependencyProvider2(8), 5);
                List<SdkDatabaseChange> steps = CollectionsKt.listOf((SdkDatabaseChange) statsMigration8);
                for (SdkDatabaseChange statsMigration : steps) {
                    // An exception from a step is swallowed, so one failing step never stops the
                    // later ones or the caller.
                    try {
                        statsMigration.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 1:
                WeplanDateUtils.Companion.init(context);
                StatsRowMapper statsMigration83 = new StatsRowMapper(connectionSource, database, new ProviderFactory2(4), 2);
                StatsRowMapper statsMigration84 = new StatsRowMapper(connectionSource, database, new SupplierProvider(28), 1);
                StatsRowMapper statsMigration85 = new StatsRowMapper(connectionSource, database, new ValueFactory(2), 0);
                // The steps run in list order (84, 83, 85), not in the order they were
                // constructed.
                List<SdkDatabaseChange> steps2 = (List<SdkDatabaseChange>) CollectionsKt.listOf(new SdkDatabaseChange[]{statsMigration84, statsMigration83, statsMigration85});
                for (SdkDatabaseChange statsMigration2 : steps2) {
                    try {
                        statsMigration2.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 2:
                WeplanDateUtils.Companion.init(context);
                break;
            default:
                WeplanDateUtils.Companion.init(context);
                StatsRowMapper statsMigration4 = new StatsRowMapper(connectionSource, database, new ProviderFactory4(1), 6);
                List<SdkDatabaseChange> steps4 = CollectionsKt.listOf((SdkDatabaseChange) statsMigration4);
                for (SdkDatabaseChange statsMigration5 : steps4) {
                    try {
                        statsMigration5.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
