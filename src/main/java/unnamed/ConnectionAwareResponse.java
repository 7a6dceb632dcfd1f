package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.GlobalThroughputSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;
import com.zalrobex.weplansdk.ThroughputType;

import java.util.Collections;
import java.util.List;

/**
 * Written here from its caller, StatsRowMapper's case 3 (the global throughput table's rebuild of
 * version 51): an old global throughput row, its network, duration, bytes, kind, settings, session
 * statistics and foreground app with the cell it was taken on, as the GlobalThroughputSnapshot that
 * the global throughput row (GlobalThroughputEntity) takes. Its whole first-commit form waits in
 * src/pending (same path: the same values in the same order under renamed members, on interfaces
 * whose helper types are in no file); as there, the old rows read as subscription 0. The kind's code
 * reads as the ThroughputType of that code, else Unknown. The old rows kept no app bytes or byte
 * histogram: they read as 0 and none (the empty list the histogram's column holds for older rows).
 */
public final class ConnectionAwareResponse extends StatsRecord implements GlobalThroughputSnapshot {
    public final NetworkCoverageType network;
    public final long duration;
    public final long bytes;
    public final int type;
    public final ThroughputSettings settings;
    public final ThroughputSessionStats sessionStats;
    public final String foregroundPackageName;

    public ConnectionAwareResponse(int sdkVersion, String sdkVersionName, NetworkCoverageType network, long duration, long bytes, int type,
            ThroughputSettings settings, ThroughputSessionStats sessionStats, String foregroundPackageName, Cell cell, IpCapabilities wifi,
            ConnectionType connection, DataConnectivity dataConnectivity, DeviceSnapshot device, ServiceStateSnapshot serviceState,
            ActivityType mobility, WeplanDate date, SimConnectionStatus simConnectionStatus) {
        super(sdkVersion, sdkVersionName, null, cell, null, wifi, connection, dataConnectivity, device, serviceState, ScreenState.UNKNOWN,
                mobility, CallStatus.Unknown, date, simConnectionStatus);
        this.network = network;
        this.duration = duration;
        this.bytes = bytes;
        this.type = type;
        this.settings = settings;
        this.sessionStats = sessionStats;
        this.foregroundPackageName = foregroundPackageName;
    }

    @Override public NetworkCoverageType getNetwork() { return network; }
    @Override public ThroughputSettings getSettings() { return settings; }
    @Override public long getBytes() { return bytes; }
    @Override public long getAppBytes() { return 0L; }
    @Override public long getDurationInMillis() { return duration; }
    @Override public ThroughputSessionStats getSessionStats() { return sessionStats; }
    @Override public String getForegroundPackageName() { return foregroundPackageName; }
    @Override public List<Long> getBytesHistogram() { return Collections.emptyList(); }

    @Override
    public ThroughputType getType() {
        for (ThroughputType value : ThroughputType.values()) {
            if (value.getValue() == type) {
                return value;
            }
        }
        return ThroughputType.Unknown;
    }
}
