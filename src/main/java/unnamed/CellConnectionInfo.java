package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

/**
 * Written here from its caller, StatsRowMapper's case 2 (the ping table's rebuild of version 51): an
 * old ping row, its result (ping_info) and the network it ran on, with the cell it was taken on.
 * The old rows kept no host test, origin, score, destination, parameters or IP version: they read
 * as none, the unknown origin and IPv4, the values that PingEntity and the version 94 step give the
 * rows stored before.
 */
public final class CellConnectionInfo extends StatsRecord implements PingSnapshot {
    public final PingMetrics pingInfo;
    public final NetworkCoverageType network;

    public CellConnectionInfo(int sdkVersion, String sdkVersionName, PingMetrics pingInfo, NetworkCoverageType network, Cell cell,
            IpCapabilities wifi, ConnectionType connection, DataConnectivity dataConnectivity, DeviceSnapshot device,
            ServiceStateSnapshot serviceState, ScreenState screen, ActivityType mobility, CallStatus callStatus, WeplanDate date,
            SimConnectionStatus simConnectionStatus) {
        super(sdkVersion, sdkVersionName, null, cell, null, wifi, connection, dataConnectivity, device, serviceState, screen,
                mobility, callStatus, date, simConnectionStatus);
        this.pingInfo = pingInfo;
        this.network = network;
    }

    @Override public PingMetrics getPingInfo() { return pingInfo; }
    @Override public String getHostTestId() { return ""; }
    @Override public EventOrigin getOrigin() { return EventOrigin.Unknown; }
    @Override public OpinionScore getOpinionScore() { return null; }
    @Override public String getDestination() { return null; }
    @Override public PingConfig getPingParams() { return null; }
    @Override public IpVersion getIpVersion() { return IpVersion.IpV4; }
    @Override public NetworkCoverageType getNetwork() { return network; }
}
