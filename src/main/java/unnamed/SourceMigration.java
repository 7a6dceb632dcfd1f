package unnamed;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.sql.SQLException;

/**
 * The SDK database's table-creating upgrade steps, one merged class selected by kind (the named
 * changes of the same versions in WeplanSdkDatabaseChange: CreateSdkPreferenceTable,
 * CreateScanWifiSnapshotTable, ...). A table that exists is left as it is; 12 changes nothing.
 * Kinds 0, 1, 3, 4, 7-11 and 14-16 create the measurement and cell tables and come with their
 * entity classes.
 */
public final class SourceMigration implements SdkDatabaseChange {
    public final ConnectionSource connectionSource;
    public final int kind;

    public SourceMigration(ConnectionSource connectionSource, int kind) {
        this.connectionSource = connectionSource;
        this.kind = kind;
    }

    @Override
    public void migrate() throws SQLException {
        switch (kind) {
            case 2:
            case 13:
                TableUtils.createTableIfNotExists(connectionSource, LocationGroupEntity.class);
                return;
            case 5:
                TableUtils.createTableIfNotExists(connectionSource, SdkPreferenceEntity.class);
                return;
            case 6:
                TableUtils.createTableIfNotExists(connectionSource, ScanWifiSnapshotEntity.class);
                return;
            case 17:
                TableUtils.createTableIfNotExists(connectionSource, KpiUsageEntity.class);
                return;
            default:
                return;
        }
    }
}
