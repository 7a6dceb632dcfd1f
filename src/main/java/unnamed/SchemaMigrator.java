// The whole SchemaMigrator's ProviderFactory (cases 1 and 8: the indoor and cell data rows) is
// DependencyProvider2 (the name ProviderFactory holds another class); Lists is kotlin's CollectionsKt.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Picks a fixed set of StatsRowMapper database changes from migrationVersion and applies them one
 * after another against the same database and connection source.
 */
public final class SchemaMigrator extends BaseMigration {

    public final ConnectionSource connectionSource;

    public final Context context;

    public final SQLiteDatabase database;
    /**
     * Chooses the switch branch in migrate: 0, 1 and 2 have their own branches, and every other
     * value, negatives included, takes the default branch.
     */
    public final int migrationVersion;

    /**
     * The database and connectionSource go to BaseMigration and are also kept here for migrate to
     * pass into each StatsRowMapper.
     */
    public SchemaMigrator(Context context, ConnectionSource connectionSource, SQLiteDatabase database, int migrationVersion) {
        super(database, connectionSource);
        this.migrationVersion = migrationVersion;
        this.context = context;
        this.connectionSource = connectionSource;
        this.database = database;
    }

    /**
     * Every branch follows the same order: initialise WeplanDateUtils with the context, build its
     * mappers, wrap them in a list, then call apply on each one in list order.
     */
    @Override
    public final void migrate() {
        int version = this.migrationVersion;
        SQLiteDatabase database = this.database;
        ConnectionSource connectionSource = this.connectionSource;
        Context context = this.context;
        switch (version) {
            case 0:
                // This call is repeated in each branch so it has run before any mapper is built,
                // whichever version is chosen.
                WeplanDateUtils.Companion.init(context);
                StatsRowMapper statsMigration8 = new StatsRowMapper(connectionSource, database, new DependencyProvider2(8), 5);
                List<SdkDatabaseChange> steps = CollectionsKt.listOf((SdkDatabaseChange) statsMigration8);
                for (SdkDatabaseChange statsMigration : steps) {
                    // Each step has its own catch, so an exception from one change is dropped,
                    // later steps still run, and migrate returns normally even if a change fails
                    // part way.
                    try {
                        statsMigration.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 1:
                WeplanDateUtils.Companion.init(context);
                StatsRowMapper statsMigration82 = new StatsRowMapper(connectionSource, database, new DefaultObjectFactory(13), 3);
                StatsRowMapper statsMigration83 = new StatsRowMapper(connectionSource, database, new ProviderFactory2(4), 2);
                StatsRowMapper statsMigration84 = new StatsRowMapper(connectionSource, database, new SupplierProvider(28), 1);
                StatsRowMapper statsMigration85 = new StatsRowMapper(connectionSource, database, new ValueFactory(2), 0);
                // The apply order comes from this list, not from the order the mappers were built:
                // the SupplierProvider(28) step runs first, then ProviderFactory2(4), then
                // DefaultObjectFactory(13), and the ValueFactory(2) step runs last.
                List<SdkDatabaseChange> steps2 = (List<SdkDatabaseChange>) CollectionsKt.listOf(new SdkDatabaseChange[]{statsMigration84, statsMigration83, statsMigration82, statsMigration85});
                for (SdkDatabaseChange statsMigration2 : steps2) {
                    try {
                        statsMigration2.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 2:
                WeplanDateUtils.Companion.init(context);
                // Version 2 uses the same provider class as version 0, but with argument 1 instead
                // of 8 and trailing value 4 instead of 5.
                StatsRowMapper statsMigration7 = new StatsRowMapper(connectionSource, database, new DependencyProvider2(1), 4);
                List<SdkDatabaseChange> steps3 = CollectionsKt.listOf((SdkDatabaseChange) statsMigration7);
                for (SdkDatabaseChange statsMigration3 : steps3) {
                    try {
                        statsMigration3.apply();
                    } catch (Exception ignored) {
                    }
                }
                break;
            // Any version other than 0, 1 or 2 ends up here, for example 3 or -1, and applies a
            // single ProviderFactory4(1) step.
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
