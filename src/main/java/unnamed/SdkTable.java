/*
 * Maps each SQLite table used by the SDK to its table name, entity class and two flags, temporary
 * and read-only. Each constant picks one of two constructors. The int form works out isTemporary
 * from the flags value and always sets isReadOnly to false. The explicit form is used only by
 * SdkConfig and SdkPreference, which pass temporary false and read-only true. Table names need not
 * match constant names; for example, Indoor maps to "pos" and LocationGroup to "wifi_group".
 */
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellIdentityEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

public enum SdkTable {
    /**
     * These two constants are the only read-only tables, and neither is temporary.
     */
    SdkConfig("sdk_config", SdkConfigEntity.class, false, true),
    /**
     * Flags value 8 has no 4 set (8 & 4 = 0), so WifiProvider, CellIdentity and KpiUsage are kept
     * as non-temporary tables.
     */
    WifiProvider(8, WifiProviderEntity.class, "ssid_info"),
    SdkPreference("preference", SdkPreferenceEntity.class, false, true),
    CellIdentity(8, CellIdentityEntity.class, "cell_identity"),
    KpiUsage(8, KpiUsageEntity.class, "kpi_usage"),
    /**
     * Flags value 12 includes 4 (12 & 4 = 4), so CellData and every constant after it is marked
     * temporary.
     */
    CellData(12, CellDataEntity.class, "cell_data"),
    GlobalThroughput(12, GlobalThroughputEntity.class, "global_throughput"),
    Indoor(12, IndoorEntity.class, "pos"),
    LatencyHttp(12, LatencyHttpEntity.class, "latency_http"),
    LocationCell(12, LocationCellEntity.class, "location_cell"),
    LocationGroup(12, LocationGroupEntity.class, "wifi_group"),
    PhoneCall(12, PhoneCallEntity.class, "phone_call"),
    Ping(12, PingEntity.class, "ping"),
    ScanWifiSnapshot(12, ScanWifiSnapshotEntity.class, "scan_wifi"),
    SpeedTest(12, SpeedTestEntity.class, "speedtest"),
    TraceRoute(12, TraceRouteEntity.class, "traceroute"),
    Video(12, VideoEntity.class, "video"),
    Web(12, WebEntity.class, "web"),
    Youtube(12, YoutubeEntity.class, "youtube");
    
    /**
     * Entity class whose rows live in this table; it is stored as a raw Class.
     */
    public final Class entityClass;
    public final boolean isReadOnly;
    public final boolean isTemporary;
    public final String tableName;

    // Bit 4 of the flags marks the table as temporary
    SdkTable(int flags, Class entityClass, String tableName) {
        // Delegates to the explicit constructor, so both forms set all four final fields in one
        // place; read-only is fixed to false here.
        this(tableName, entityClass, (flags & 4) != 0, false);
    }

    SdkTable(String tableName, Class entityClass, boolean isTemporary, boolean isReadOnly) {
        this.tableName = tableName;
        this.entityClass = entityClass;
        this.isTemporary = isTemporary;
        this.isReadOnly = isReadOnly;
    }
}
