// The first commit's DatabaseMigration with the steps on tables that are in the build (2: KPI usage
// event counts, 9: location group mobility, 21: Wi-Fi provider private IP). The whole file waits in
// src/pending/java/unnamed: its other steps add columns to the cell and measurement tables, whose
// entity classes do not compile yet.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Each instance applies one fixed group of column additions, selected by step.
 */
public final class DatabaseMigration extends BaseMigration {

    // Selects which schema change this migration applies
    public final int step;

    public DatabaseMigration(ConnectionSource connectionSource, SQLiteDatabase database, int step) {
        super(database, connectionSource);
        this.step = step;
    }

    @Override
    public final void migrate() throws SQLException {
        switch (this.step) {
            case 2:
                // Existing rows start these counts at 0.
                addIntColumn(KpiUsageEntity.class, "event_count", 0);
                addIntColumn(KpiUsageEntity.class, "count_analytics_event", 0);
                return;
            case 9:
                addTextColumn(LocationGroupEntity.class, "mobility", null);
                return;
            case 21:
                addTextColumn(WifiProviderEntity.class, "private_ip", null);
                return;
        }
    }
}
