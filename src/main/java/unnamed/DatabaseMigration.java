// The first commit's DatabaseMigration with the steps on tables that are in the build (2: KPI usage
// event counts, 8: web and video origin, 9: location group mobility, 10: Wi-Fi scan mobility and
// count, 21: Wi-Fi provider private IP; 4, 6, 14, 20, 22, 24: their lines on the speed test, trace
// route, video, web, YouTube, Wi-Fi provider, location group and Wi-Fi scan tables only). The whole file waits in src/pending/java/unnamed: its other steps and lines
// add columns to the cell and measurement tables, whose entity classes do not compile yet.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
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
            case 4:
                // Existing rows get an empty string here rather than NULL.
                addTextColumn(SpeedTestEntity.class, "hostTestId", "");
                addTextColumn(WebEntity.class, "hostTestId", "");
                addTextColumn(VideoEntity.class, "hostTestId", "");
                return;
            case 6:
                addTextColumn(WifiProviderEntity.class, "wifi_bssid", null);
                return;
            case 8:
                // Existing rows take -1 rather than 0.
                addIntColumn(WebEntity.class, "origin", -1);
                addIntColumn(VideoEntity.class, "origin", -1);
                return;
            case 9:
                addTextColumn(LocationGroupEntity.class, "mobility", null);
                return;
            case 10:
                // Existing rows get UNKNOWN's label as it is when this step runs. Changing that
                // label later does not update them.
                addTextColumn(ScanWifiSnapshotEntity.class, "mobility", ActivityType.UNKNOWN.label);
                addIntColumn(ScanWifiSnapshotEntity.class, "total_wifi", 0);
                return;
            case 14:
                addTextColumn(SpeedTestEntity.class, "neighbouring_cell_list", null);
                addTextColumn(TraceRouteEntity.class, "neighbouring_cell_list", null);
                addTextColumn(VideoEntity.class, "neighbouring_cell_list", null);
                addTextColumn(WebEntity.class, "neighbouring_cell_list", null);
                addTextColumn(YoutubeEntity.class, "neighbouring_cell_list", null);
                return;
            case 20:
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
                addTextColumn(VideoEntity.class, "process_info", null);
                return;
            case 24:
                // Rows that exist before this step are all stamped with 428 and "5.0.6", not with
                // the values of the running code. Keep each int and name pair matched.
                addIntColumn(LocationGroupEntity.class, "sdk_version", 428);
                addTextColumn(LocationGroupEntity.class, "sdk_version_name", "5.0.6");
                addIntColumn(ScanWifiSnapshotEntity.class, "sdk_version", 428);
                addTextColumn(ScanWifiSnapshotEntity.class, "sdk_version_name", "5.0.6");
                return;
        }
    }
}
