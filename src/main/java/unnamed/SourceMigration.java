package unnamed;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.sdk.core.database.sdk.changes.WeplanSdkDatabaseChange;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.sql.SQLException;

/**
 * The SDK database's table-creating upgrade steps, one merged class selected by kind: each runs the
 * named change of the same version in WeplanSdkDatabaseChange (0 CreateLatencyHttpTable, 1
 * CreateLocationCellTable, 2 RecreateLocationGroupTable, 3 CreatePhoneCallTable, 4 CreatePingTable, 5
 * CreateSdkPreferenceTable, 6 CreateScanWifiSnapshotTable, 7 CreateSpeedTestTable, 8 CreateTraceRouteTable,
 * 9 CreateVideoTable, 10 CreateWebTable, 11 CreateYoutubeTable, 12 NoOpChange, 13 CreateLocationGroupTable,
 * 14 CreateCellIdentityTable, 15 CreateGlobalThroughputTable, 16 CreateIndoorTable, 17 CreateKpiUsageTable).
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
            case 0:
                new WeplanSdkDatabaseChange.CreateLatencyHttpTable(connectionSource).migrate();
                return;
            case 1:
                new WeplanSdkDatabaseChange.CreateLocationCellTable(connectionSource).migrate();
                return;
            case 2:
                new WeplanSdkDatabaseChange.RecreateLocationGroupTable(connectionSource).migrate();
                return;
            case 3:
                new WeplanSdkDatabaseChange.CreatePhoneCallTable(connectionSource).migrate();
                return;
            case 4:
                new WeplanSdkDatabaseChange.CreatePingTable(connectionSource).migrate();
                return;
            case 5:
                new WeplanSdkDatabaseChange.CreateSdkPreferenceTable(connectionSource).migrate();
                return;
            case 6:
                new WeplanSdkDatabaseChange.CreateScanWifiSnapshotTable(connectionSource).migrate();
                return;
            case 7:
                new WeplanSdkDatabaseChange.CreateSpeedTestTable(connectionSource).migrate();
                return;
            case 8:
                new WeplanSdkDatabaseChange.CreateTraceRouteTable(connectionSource).migrate();
                return;
            case 9:
                new WeplanSdkDatabaseChange.CreateVideoTable(connectionSource).migrate();
                return;
            case 10:
                new WeplanSdkDatabaseChange.CreateWebTable(connectionSource).migrate();
                return;
            case 11:
                new WeplanSdkDatabaseChange.CreateYoutubeTable(connectionSource).migrate();
                return;
            case 13:
                new WeplanSdkDatabaseChange.CreateLocationGroupTable(connectionSource).migrate();
                return;
            case 14:
                new WeplanSdkDatabaseChange.CreateCellIdentityTable(connectionSource).migrate();
                return;
            case 15:
                new WeplanSdkDatabaseChange.CreateGlobalThroughputTable(connectionSource).migrate();
                return;
            case 16:
                new WeplanSdkDatabaseChange.CreateIndoorTable(connectionSource).migrate();
                return;
            case 17:
                new WeplanSdkDatabaseChange.CreateKpiUsageTable(connectionSource).migrate();
                return;
            default:
                new WeplanSdkDatabaseChange.NoOpChange(connectionSource).migrate();
        }
    }
}
