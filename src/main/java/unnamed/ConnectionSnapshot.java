package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IndoorSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ScreenUsageInfo;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Written here from its caller, StatsRowMapper's case 4 (the indoor table's rebuild of version 56): an
 * old indoor row, its network, battery, ringer mode, screen use, Wi-Fi scans and sensors with its
 * cells, as the IndoorSnapshot that the indoor row (IndoorEntity) takes. Its whole first-commit form
 * waits in src/pending (same path: the same values in the same order under renamed members, on
 * interfaces whose helper types are in no file).
 */
public final class ConnectionSnapshot extends StatsRecord implements IndoorSnapshot {
    public final int subscriptionId;
    public final NetworkCoverageType network;
    public final BatteryInfo battery;
    public final RingerMode ringerMode;
    public final ScreenUsageInfo screen;
    public final List<ScanWifiData> scanWifi;
    public final List<SensorEventInfo> sensorStatuses;

    public ConnectionSnapshot(int subscriptionId, int sdkVersion, String sdkVersionName, NetworkCoverageType network, Cell cell,
            IpCapabilities wifi, ConnectionType connection, DataConnectivity dataConnectivity, DeviceSnapshot device,
            ServiceStateSnapshot serviceState, ActivityType mobility, WeplanDate date, SimConnectionStatus simConnectionStatus,
            BatteryInfo battery, RingerMode ringerMode, ScreenUsageInfo screen, List<Cell> secondaryCells, List<ScanWifiData> scanWifi,
            List<SensorEventInfo> sensorStatuses) {
        super(sdkVersion, sdkVersionName, null, cell, secondaryCells, wifi, connection, dataConnectivity, device, serviceState,
                ScreenState.UNKNOWN, mobility, CallStatus.Unknown, date, simConnectionStatus);
        this.subscriptionId = subscriptionId;
        this.network = network;
        this.battery = battery;
        this.ringerMode = ringerMode;
        this.screen = screen;
        this.scanWifi = scanWifi;
        this.sensorStatuses = sensorStatuses;
    }

    @Override public int getSubscriptionId() { return subscriptionId; }
    @Override public NetworkCoverageType getNetwork() { return network; }
    @Override public BatteryInfo getBatteryInfo() { return battery; }
    @Override public ScreenUsageInfo getScreenUsageInfo() { return screen; }
    @Override public RingerMode getRingerMode() { return ringerMode; }
    @Override public List<ScanWifiData> getScanWifiList() { return scanWifi; }
    @Override public Set<SensorEventInfo> getCurrentSensorStatus() { return new LinkedHashSet<SensorEventInfo>(sensorStatuses); }
}
