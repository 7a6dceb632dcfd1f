package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.EventualDatableInfo;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.SdkEventInfo;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.TriggerType;

import java.util.List;

/**
 * Written here from its caller, StatsRowMapper (mapRow's result): one row of an old measurement table
 * as an event, which EntityMigration copies into the rebuilt table's entity (setSdkInfo, setCommonInfo,
 * setCustomData). It holds the event's columns that the old rows kept (the records that extend it add
 * their own); the members that those rows did not keep read as their unknown values, as in a new
 * row (EventSyncableEntity). Invented here: the old rows had no subscription, so they read as
 * subscription 0; Wi-Fi counts as enabled where the row kept Wi-Fi data.
 */
public abstract class StatsRecord implements SdkEventInfo, EventualDatableInfo {
    private final int sdkVersion;
    private final String sdkVersionName;
    private final LocationReadable location;
    private final Cell cell;
    private final List<Cell> secondaryCells;
    private final IpCapabilities wifi;
    private final ConnectionType connection;
    private final DataConnectivity dataConnectivity;
    private final DeviceSnapshot device;
    private final ServiceStateSnapshot serviceState;
    private final ScreenState screen;
    private final ActivityType mobility;
    private final CallStatus callStatus;
    private final WeplanDate date;
    private final SimConnectionStatus simConnectionStatus;
    private SerializationPolicy serializationPolicy = SerializationPolicy.Default.INSTANCE;

    protected StatsRecord(int sdkVersion, String sdkVersionName, LocationReadable location, Cell cell, List<Cell> secondaryCells,
            IpCapabilities wifi, ConnectionType connection, DataConnectivity dataConnectivity, DeviceSnapshot device,
            ServiceStateSnapshot serviceState, ScreenState screen, ActivityType mobility, CallStatus callStatus, WeplanDate date,
            SimConnectionStatus simConnectionStatus) {
        this.sdkVersion = sdkVersion;
        this.sdkVersionName = sdkVersionName;
        this.location = location;
        this.cell = cell;
        this.secondaryCells = secondaryCells;
        this.wifi = wifi;
        this.connection = connection;
        this.dataConnectivity = dataConnectivity;
        this.device = device;
        this.serviceState = serviceState;
        this.screen = screen;
        this.mobility = mobility;
        this.callStatus = callStatus;
        this.date = date;
        this.simConnectionStatus = simConnectionStatus;
    }

    @Override public int getSdkVersion() { return sdkVersion; }
    @Override public String getSdkVersionName() { return sdkVersionName; }
    @Override public int getSubscriptionId() { return 0; }
    @Override public SerializationPolicy getSerializationPolicy() { return serializationPolicy; }
    @Override public void setSerializationPolicy(SerializationPolicy policy) { serializationPolicy = policy; }
    @Override public WeplanDate getDate() { return date; }
    @Override public SimConnectionStatus getSimConnectionStatus() { return simConnectionStatus; }
    @Override public LocationReadable getLocation() { return location; }
    @Override public ActivityType getMobility() { return mobility; }
    @Override public boolean isWifiEnabled() { return wifi != null && !wifi.isUnknown(); }
    @Override public boolean isDataSubscription() { return true; }
    @Override public CarrierNetworkOffload getCarrierNetworkOffload() { return CarrierNetworkOffload.Default.INSTANCE; }
    @Override public String getCallId() { return null; }
    @Override public CallStatus getCallStatus() { return callStatus; }
    @Override public CallType getCallType() { return CallType.None; }
    @Override public CameraState getCameraStatus() { return CameraState.Unknown.INSTANCE; }
    @Override public Cell getCellSdk() { return cell; }
    @Override public ConnectionType getConnection() { return connection; }
    @Override public DataActivity getDataActivity() { return DataActivity.UNKNOWN; }
    @Override public DataConnectivity getDataConnectivity() { return dataConnectivity; }
    @Override public DeviceSnapshot getDeviceSnapshot() { return device; }
    @Override public String getEncryptedForegroundApp() { return null; }
    @Override public MediaState getMediaState() { return MediaState.UnknownState.instance; }
    @Override public ProcessStatusInfo getProcessStatusInfo() { return ProcessStatusInfo.Unknown.INSTANCE; }
    @Override public ScreenState getScreenState() { return screen; }
    @Override public ServiceStateSnapshot getServiceState() { return serviceState; }
    @Override public TriggerType getTrigger() { return TriggerType.Unknown; }
    @Override public IpCapabilities getWifiData() { return wifi; }
    @Override public Boolean hasWifiSameSubscriptionId() { return null; }
    @Override public boolean isGeoReferenced() { return EventualDatableInfo.DefaultImpls.isGeoReferenced(this); }

    /** The row's cell and its secondary cells (null where the row kept none); null where the row kept no cell. */
    @Override
    public CellEnvironment getCellEnvironment() {
        if (cell == null) {
            return null;
        }
        return new CellEnvironment() {
            @Override public List<Cell> getSecondaryCellList() { return secondaryCells; }
            @Override public List<Cell> getNeighbourCellList() { return null; }
            @Override public Cell getPrimaryCell() { return cell; }
            @Override public Cell getPrimaryFallbackCell() { return null; }
            @Override public String toJsonString() { return CellEnvironment.DefaultImpls.toJsonString(this); }
        };
    }
}
