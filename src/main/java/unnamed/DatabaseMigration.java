/*
 * Adds columns to the SQLite tables behind the SDK's ORMLite entity classes, one schema change per
 * instance. The constructor fixes a step number, and migrate dispatches on it to a group of
 * inherited helper calls, each naming an entity class, a column name and a value. Text columns go
 * through addTextColumn and integer columns with a numeric value through addIntColumn. Integer
 * columns with a null value go through addColumn with an explicit INTEGER type. Several changes
 * need one instance per step, because step is final and each migrate call applies only its own
 * case.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * The column helpers are all inherited from BaseMigration, which also receives the database and
 * connection source; this class only chooses which columns each step adds.
 */
public final class DatabaseMigration extends BaseMigration {

    // Selects which schema change this migration applies
    public final int step;

    /**
     * The step is stored as given with no range check, so any value outside 0 to 28, negatives
     * included, later reaches the default case of migrate.
     */
    public DatabaseMigration(ConnectionSource connectionSource, SQLiteDatabase database, int step) {
        // The arguments go to BaseMigration as database and then connection source, the reverse of
        // this constructor's own parameter order.
        super(database, connectionSource);
        this.step = step;
    }

    @Override
    public final void migrate() throws SQLException {
        // Each case returns right after its last column, so a step never falls through into the
        // next step's changes.
        switch (this.step) {
            case 0:
                // Text columns here and in most steps pass null; steps 4, 10, 12, 20, 24 and 26 to
                // 28 pass a non-null string instead.
                addTextColumn(IndoorEntity.class, "data_connectivity", null);
                addTextColumn(IndoorEntity.class, "device", null);
                return;
            case 1:
                addTextColumn(LocationCellEntity.class, "device", null);
                addTextColumn(GlobalThroughputEntity.class, "device", null);
                addTextColumn(PingEntity.class, "device", null);
                addTextColumn(PhoneCallEntity.class, "device", null);
                return;
            case 2:
                // Both counters use addIntColumn with 0, unlike step 7 and others, where an
                // integer column with no number is added through addColumn with null.
                addIntColumn(KpiUsageEntity.class, "event_count", 0);
                addIntColumn(KpiUsageEntity.class, "count_analytics_event", 0);
                return;
            case 3:
                addTextColumn(GlobalThroughputEntity.class, "sesion_stats", null);
                addTextColumn(GlobalThroughputEntity.class, "mobility", null);
                addTextColumn(GlobalThroughputEntity.class, "foreground_package_name", null);
                return;
            case 4:
                // hostTestId gets an empty string rather than null on these three tables; step 20
                // later gives PingEntity the same column with the same empty value.
                addTextColumn(SpeedTestEntity.class, "hostTestId", "");
                addTextColumn(WebEntity.class, "hostTestId", "");
                addTextColumn(VideoEntity.class, "hostTestId", "");
                return;
            case 5:
                addIntColumn(CellDataEntity.class, "idle_state_light", 0);
                addIntColumn(CellDataEntity.class, "idle_state_deep", 0);
                return;
            case 6:
                addTextColumn(WifiProviderEntity.class, "wifi_bssid", null);
                addTextColumn(CellDataEntity.class, "provider_ip_range", null);
                return;
            case 7:
                // addColumn names the SQL type and passes null, the form used here for every
                // integer column without a numeric value: steps 7, 11, 19, 20, 23 and 25.
                addColumn(PhoneCallEntity.class, "data_subscription", "INTEGER", null);
                return;
            case 8:
                // origin takes -1 on web and video tables; step 20 gives PingEntity the same -1,
                // and data_roaming in step 13 and nr_state in step 18 also use -1 rather than 0.
                addIntColumn(WebEntity.class, "origin", -1);
                addIntColumn(VideoEntity.class, "origin", -1);
                return;
            case 9:
                addTextColumn(LocationGroupEntity.class, "mobility", null);
                return;
            case 10:
                // mobility on this table takes the label of ActivityType.UNKNOWN, whereas steps 3
                // and 9 add mobility to other tables with null.
                addTextColumn(ScanWifiSnapshotEntity.class, "mobility", ActivityType.UNKNOWN.label);
                addIntColumn(ScanWifiSnapshotEntity.class, "total_wifi", 0);
                return;
            case 11:
                addColumn(PhoneCallEntity.class, "offhook_time", "INTEGER", null);
                addTextColumn(PhoneCallEntity.class, "mobility_start", null);
                addTextColumn(PhoneCallEntity.class, "mobility_end", null);
                return;
            case 12:
                // Both neighbouring-cell columns take the string "[]", as do bytes_histogram,
                // neighbouring_cells and secondary_cells in steps 26 to 28.
                addTextColumn(PhoneCallEntity.class, "neighbouring_cells_start", "[]");
                addTextColumn(PhoneCallEntity.class, "neighbouring_cells_end", "[]");
                return;
            case 13:
                addIntColumn(CellDataEntity.class, "data_roaming", -1);
                return;
            case 14:
                // This step adds the same neighbouring_cell_list column, with null, to eleven
                // entity tables.
                addTextColumn(CellDataEntity.class, "neighbouring_cell_list", null);
                addTextColumn(GlobalThroughputEntity.class, "neighbouring_cell_list", null);
                addTextColumn(IndoorEntity.class, "neighbouring_cell_list", null);
                addTextColumn(LocationCellEntity.class, "neighbouring_cell_list", null);
                addTextColumn(PhoneCallEntity.class, "neighbouring_cell_list", null);
                addTextColumn(PingEntity.class, "neighbouring_cell_list", null);
                addTextColumn(SpeedTestEntity.class, "neighbouring_cell_list", null);
                addTextColumn(TraceRouteEntity.class, "neighbouring_cell_list", null);
                addTextColumn(VideoEntity.class, "neighbouring_cell_list", null);
                addTextColumn(WebEntity.class, "neighbouring_cell_list", null);
                addTextColumn(YoutubeEntity.class, "neighbouring_cell_list", null);
                return;
            case 15:
                addTextColumn(CellDataEntity.class, "wifi_data", null);
                return;
            case 16:
                addIntColumn(CellDataEntity.class, "nr_frequency_range", 0);
                return;
            case 17:
                addTextColumn(IndoorEntity.class, "data_sim_connection_status", null);
                return;
            case 18:
                addIntColumn(CellDataEntity.class, "nr_state", -1);
                return;
            case 19:
                addColumn(PingEntity.class, "screen_state", "INTEGER", null);
                addColumn(PingEntity.class, "call_state", "INTEGER", null);
                addTextColumn(PingEntity.class, "mobility_status", null);
                return;
            case 20:
                // origin and hostTestId give PingEntity the values that steps 8 and 4 gave the web
                // and video tables, and opinion_score is then added to six tables.
                addIntColumn(PingEntity.class, "origin", -1);
                addTextColumn(PingEntity.class, "hostTestId", "");
                addColumn(PingEntity.class, "opinion_score", "INTEGER", null);
                addColumn(SpeedTestEntity.class, "opinion_score", "INTEGER", null);
                addColumn(TraceRouteEntity.class, "opinion_score", "INTEGER", null);
                addColumn(VideoEntity.class, "opinion_score", "INTEGER", null);
                addColumn(WebEntity.class, "opinion_score", "INTEGER", null);
                addColumn(YoutubeEntity.class, "opinion_score", "INTEGER", null);
                return;
            case 21:
                addTextColumn(WifiProviderEntity.class, "private_ip", null);
                return;
            case 22:
                addTextColumn(GlobalThroughputEntity.class, "process_info", null);
                addTextColumn(LocationCellEntity.class, "process_info", null);
                addTextColumn(PingEntity.class, "process_info", null);
                addTextColumn(VideoEntity.class, "process_info", null);
                return;
            case 23:
                addColumn(CellDataEntity.class, "app_foreground_duration", "INTEGER", null);
                addColumn(CellDataEntity.class, "app_launches", "INTEGER", null);
                return;
            case 24:
                // sdk_version and sdk_version_name get one fixed number and one fixed string, the
                // same pair on all seven tables, so changing them means editing all fourteen
                // calls.
                addIntColumn(CellDataEntity.class, "sdk_version", 428);
                addTextColumn(CellDataEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(GlobalThroughputEntity.class, "sdk_version", 428);
                addTextColumn(GlobalThroughputEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(IndoorEntity.class, "sdk_version", 428);
                addTextColumn(IndoorEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(LocationGroupEntity.class, "sdk_version", 428);
                addTextColumn(LocationGroupEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(PhoneCallEntity.class, "sdk_version", 428);
                addTextColumn(PhoneCallEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(PingEntity.class, "sdk_version", 428);
                addTextColumn(PingEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(ScanWifiSnapshotEntity.class, "sdk_version", 428);
                addTextColumn(ScanWifiSnapshotEntity.class, "sdk_version_name", "5.0.6");
                return;
            case 25:
                addColumn(CellDataEntity.class, "secondary_cell_type", "INTEGER", null);
                addTextColumn(CellDataEntity.class, "secondary_cell_signal_strength", null);
                return;
            case 26:
                addTextColumn(GlobalThroughputEntity.class, "bytes_histogram", "[]");
                return;
            case 27:
                addTextColumn(IndoorEntity.class, "neighbouring_cells", "[]");
                return;
            case 28:
                addTextColumn(LocationCellEntity.class, "secondary_cells", "[]");
                return;
            // Every step without its own case, for example 29 or -1, adds call_status to
            // CellDataEntity with -1.
            default:
                addIntColumn(CellDataEntity.class, "call_status", -1);
                return;
        }
    }
}
