/*
 * Maps a captured network event to flat ORMLite columns and back. After the base class stores time
 * and subscription, setCommonInfo copies each part of a source EventualDatableInfo into this
 * entity. Enum-like values become int or string codes, and structured parts become JSON strings,
 * with unknown, default or empty parts stored as null. The getters rebuild each part from its
 * column on demand, and several turn a null or unparsed column into the matching Unknown or
 * Default instance. The cell environment is built lazily and cached in a field that is not a
 * column.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.TriggerType;
import com.zalrobex.weplansdk.EventualDatableInfo;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.CallStatus;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ActivityType;

public abstract class EventSyncableEntity<T extends EventualDatableInfo> extends SyncableEntity<T> implements EventualDatableInfo {

    public static final class Field {
        public static final Field INSTANCE = new Field();
        public static final String SCREEN = "screen";
        public static final String CONNECTION = "connection";
        public static final String WIFI = "wifi";
        public static final String CARRIER_NETWORK_OFFLOAD = "carrier_network_offload";
        public static final String WIFI_SHARING_SUB_ID = "wifi_sharing_sub_id";
        public static final String WIFI_ENABLED = "wifiEnabled";
        public static final String DATA_CONNECTIVITY = "data_connectivity";
        public static final String DEVICE = "device";
        public static final String SERVICE_STATE = "service_state";
        public static final String PROCESS_INFO = "process_info";
        public static final String CALL_STATUS = "call_status";
        public static final String CALL_TYPE = "call_type";
        public static final String CALL_ID = "call_id";
        public static final String MOBILITY = "mobility";
        public static final String CELL = "cell";
        public static final String CELL_FALLBACK = "cell_fallback";
        public static final String NEIGHBOURING_CELLS = "neighbouring_cell_list";
        public static final String SECONDARY_CELLS = "secondary_cell_list";
        public static final String LOCATION = "location";
        public static final String DATA_ACTIVITY = "data_activity";
        public static final String CONTENT = "content";
        public static final String CONTENT_ID = "content_id";
        /**
         * The LC column holds the camera state JSON kept in cameraStatus.
         */
        public static final String LC = "LC";
        public static final String TRIGGER = "trigger";
        public static final String DATA_SUBSCRIPTION = "data_subscription";

        private Field() {
        }
    }

    /**
     * Not annotated, so it is not stored; each new instance starts with the Default policy until
     * setSerializationPolicy replaces it.
     */
    private SerializationPolicy serializationPolicy = SerializationPolicy.Default.INSTANCE;

    /**
     * Enum-like columns such as this one hold the value's code, and the getters map the code back
     * through the matching Companion.get.
     */
    @DatabaseField(columnName = Field.SCREEN)
    private int screenState = ScreenState.UNKNOWN.getValue();

    @DatabaseField(columnName = Field.CONNECTION)
    private int connection = ConnectionType.UNKNOWN.getValue();

    @DatabaseField(columnName = Field.WIFI)
    private String wifi;

    @DatabaseField(columnName = Field.CARRIER_NETWORK_OFFLOAD)
    private String carrierNetworkOffload;

    @DatabaseField(columnName = Field.WIFI_SHARING_SUB_ID)
    private Boolean wifiSharingSubId;

    /**
     * Field initializers run in declaration order and wifi is still null at this point, so this
     * starts as false until setCommonInfo copies isWifiEnabled from the source.
     */
    @DatabaseField(columnName = Field.WIFI_ENABLED)
    private boolean isWifiAvailable = wifi != null;

    @DatabaseField(columnName = Field.DATA_CONNECTIVITY)
    private String dataConnectivity;

    @DatabaseField(columnName = Field.DEVICE)
    private String device;

    @DatabaseField(columnName = Field.SERVICE_STATE)
    private String serviceState;

    @DatabaseField(columnName = Field.PROCESS_INFO)
    private String processStatusInfo;

    @DatabaseField(columnName = Field.CALL_STATUS)
    private int callStatus = CallStatus.Unknown.getValue();

    @DatabaseField(columnName = Field.CALL_TYPE)
    private int callType = CallType.None.getValue();

    @DatabaseField(columnName = Field.CALL_ID)
    private String callId;

    @DatabaseField(columnName = Field.MOBILITY)
    private int mobilityStatus = ActivityType.UNKNOWN.code;

    @DatabaseField(columnName = Field.CELL)
    private String cell;

    /**
     * Cache for getCellEnvironment; it is not a column, so it starts null on every instance and is
     * filled only once the cell column yields a primary cell.
     */
    private CellEnvironment cellEnvironment;

    @DatabaseField(columnName = Field.CELL_FALLBACK)
    String cellFallback;

    @DatabaseField(columnName = Field.NEIGHBOURING_CELLS)
    String neighbouringCells;

    @DatabaseField(columnName = Field.SECONDARY_CELLS)
    String secondaryCells;

    @DatabaseField(columnName = Field.LOCATION)
    private String location;

    @DatabaseField(columnName = Field.DATA_ACTIVITY)
    private int dataActivity = DataActivity.UNKNOWN.getValue();

    @DatabaseField(columnName = Field.CONTENT)
    private String content;

    @DatabaseField(columnName = Field.CONTENT_ID)
    private String contentId;

    @DatabaseField(columnName = Field.LC)
    private String cameraStatus;

    /**
     * Stored as the trigger's string value, unlike the int codes of the other enum-like columns.
     */
    @DatabaseField(columnName = Field.TRIGGER)
    private String trigger = TriggerType.Unknown.getValue();

    /**
     * Starts as true until setCommonInfo copies isDataSubscription from the source.
     */
    @DatabaseField(columnName = Field.DATA_SUBSCRIPTION)
    private boolean dataSubscription = true;

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public CallStatus getCallStatus() {
        return CallStatus.Companion.get(callStatus);
    }

    @Override
    public CallType getCallType() {
        return CallType.Companion.get(callType);
    }

    @Override
    public CameraState getCameraStatus() {
        // A null column skips parsing, and either a null column or a null result from fromJson
        // falls back to CameraState.Unknown.
        CameraState status = cameraStatus == null ? null : CameraState.Companion.fromJson(cameraStatus);
        return status != null ? status : CameraState.Unknown.INSTANCE;
    }

    @Override
    public CarrierNetworkOffload getCarrierNetworkOffload() {
        // The column is parsed by a Gson obtained from GsonFactory for CarrierNetworkOffload; a
        // null column or a null result gives Default.INSTANCE.
        CarrierNetworkOffload offload = carrierNetworkOffload == null ? null
                : GsonFactory.Companion.create(CollectionsKt.listOf(CarrierNetworkOffload.class)).fromJson(carrierNetworkOffload, CarrierNetworkOffload.class);
        return offload != null ? offload : CarrierNetworkOffload.Default.INSTANCE;
    }

    @Override
    public CellEnvironment getCellEnvironment() {
        // Builds only while the cache is empty; after that the cached environment is returned, and
        // its primary cell stays the one parsed here.
        if (cellEnvironment == null) {
            Cell primary = Cell.Companion.fromJson(cell);
            // When fromJson gives no primary cell, nothing is cached and the result is null, so
            // the next call parses the column again.
            if (primary == null) {
                cellEnvironment = null;
            } else {
                // Secondary, neighbour and fallback cells are read from the stored columns on each call
                cellEnvironment = new CellEnvironment() {
                    @Override
                    public List<Cell> getSecondaryCellList() {
                        return Cell.Companion.listFromJson(secondaryCells);
                    }

                    @Override
                    public List<Cell> getNeighbourCellList() {
                        return Cell.Companion.listFromJson(neighbouringCells);
                    }

                    @Override
                    public Cell getPrimaryCell() {
                        // Returns the primary cell parsed when this environment was built, not a
                        // fresh parse.
                        return primary;
                    }

                    @Override
                    public Cell getPrimaryFallbackCell() {
                        return Cell.Companion.fromJson(cellFallback);
                    }

                    @Override
                    public String toJsonString() {
                        return CellEnvironment.DefaultImpls.toJsonString(this);
                    }
                };
            }
        }
        return cellEnvironment;
    }

    @Override
    public Cell getCellSdk() {
        // Gives null whenever getCellEnvironment finds no primary cell.
        CellEnvironment cellSnapshot = getCellEnvironment();
        return cellSnapshot == null ? null : cellSnapshot.getPrimaryCell();
    }

    @Override
    public ConnectionType getConnection() {
        return ConnectionType.Companion.get(connection);
    }

    @Override
    public DataActivity getDataActivity() {
        return DataActivity.Companion.get(dataActivity);
    }

    @Override
    public DataConnectivity getDataConnectivity() {
        // setCommonInfo stores empty connectivity as null, and this getter maps a null column or a
        // null parse result to DataConnectivity.Unknown.
        DataConnectivity connectivity = dataConnectivity == null ? null : DataConnectivity.Companion.fromJson(dataConnectivity);
        return connectivity != null ? connectivity : DataConnectivity.Unknown.INSTANCE;
    }

    @Override
    public DeviceSnapshot getDeviceSnapshot() {
        DeviceSnapshot snapshot = device == null ? null : DeviceSnapshot.Companion.fromJson(device);
        return snapshot != null ? snapshot : DeviceSnapshot.Unknown.INSTANCE;
    }

    @Override
    public String getEncryptedForegroundApp() {
        // The foreground app value is kept in the content_id column.
        return contentId;
    }

    @Override
    public LocationReadable getLocation() {
        // There is no fallback here; the column goes straight to fromJson, and setCommonInfo sets
        // it to null when the source has no location.
        return LocationReadable.companion.fromJson(location);
    }

    @Override
    public MediaState getMediaState() {
        MediaState state = content == null ? null : MediaState.Companion.fromJson(content);
        // A null column and any JSON that fromJson does not map both give UnknownState.
        return state == null ? MediaState.UnknownState.instance : state;
    }

    @Override
    public ActivityType getMobility() {
        // When fromCode gives null for a code, the mobility reads as UNKNOWN.
        ActivityType type = ActivityType.LOOKUP.fromCode(mobilityStatus);
        return type != null ? type : ActivityType.UNKNOWN;
    }

    @Override
    public ProcessStatusInfo getProcessStatusInfo() {
        ProcessStatusInfo info = processStatusInfo == null ? null : ProcessStatusInfo.Companion.fromJson(processStatusInfo);
        return info != null ? info : ProcessStatusInfo.Unknown.INSTANCE;
    }

    @Override
    public ScreenState getScreenState() {
        return ScreenState.Companion.get(screenState);
    }

    @Override
    public SerializationPolicy getSerializationPolicy() {
        return serializationPolicy;
    }

    @Override
    public ServiceStateSnapshot getServiceState() {
        ServiceStateSnapshot state = serviceState == null ? null : ServiceStateSnapshot.Companion.fromJson(serviceState);
        return state != null ? state : ServiceStateSnapshot.Unknown.INSTANCE;
    }

    @Override
    public TriggerType getTrigger() {
        return TriggerType.Companion.get(trigger);
    }

    @Override
    public IpCapabilities getWifiData() {
        // Passed straight to fromJson; setCommonInfo leaves the column null when the source wifi
        // data is null or unknown.
        return IpCapabilities.Companion.fromJson(wifi);
    }

    @Override
    public Boolean hasWifiSameSubscriptionId() {
        // A nullable Boolean copied as is from the source, so a null from the source stays null
        // here.
        return wifiSharingSubId;
    }

    @Override
    public boolean isDataSubscription() {
        return dataSubscription;
    }

    @Override
    public boolean isGeoReferenced() {
        // Uses the EventualDatableInfo default implementation with this entity as the source.
        return EventualDatableInfo.DefaultImpls.isGeoReferenced(this);
    }

    @Override
    public boolean isWifiEnabled() {
        // Reads the flag copied from the source, not whether the wifi column is set.
        return isWifiAvailable;
    }

    @Override
    public void setCommonInfo(int subscriptionId, T data) {
        // The base class stores subscription id, timestamp, timezone and SIM status before the
        // event columns are filled.
        super.setCommonInfo(subscriptionId, data);
        LocationReadable dataLocation = data.getLocation();
        // A missing location is stored as null.
        this.location = dataLocation != null ? dataLocation.toJsonString() : null;

        // Each cell part checks for a null environment and a null part on its own. A missing
        // primary cell leaves the cell column null, so getCellEnvironment later returns null even
        // when the list columns are set.
        CellEnvironment environment = data.getCellEnvironment();
        Cell primaryCell = environment != null ? environment.getPrimaryCell() : null;
        cell = primaryCell != null ? primaryCell.serialize() : null;
        environment = data.getCellEnvironment();
        Cell primaryFallbackCell = environment != null ? environment.getPrimaryFallbackCell() : null;
        cellFallback = primaryFallbackCell != null ? primaryFallbackCell.serialize() : null;
        environment = data.getCellEnvironment();
        List<Cell> secondaryCellList = environment != null ? environment.getSecondaryCellList() : null;
        secondaryCells = secondaryCellList != null ? Cell.Companion.toJson(secondaryCellList) : null;
        environment = data.getCellEnvironment();
        List<Cell> neighbourCellList = environment != null ? environment.getNeighbourCellList() : null;
        neighbouringCells = neighbourCellList != null ? Cell.Companion.toJson(neighbourCellList) : null;

        // Int codes come from getValue or code, matching the Companion.get and fromCode calls in
        // the getters.
        connection = data.getConnection().getValue();
        IpCapabilities wifiData = data.getWifiData();
        // Wifi data is stored only when it is present and known; otherwise the column is null.
        wifi = wifiData != null && !wifiData.isUnknown() ? wifiData.toJsonString() : null;
        CarrierNetworkOffload carrierNetworkOffloadData = data.getCarrierNetworkOffload();
        // The Default offload is matched by reference and stored as null, which
        // getCarrierNetworkOffload maps back to Default.INSTANCE.
        carrierNetworkOffload = carrierNetworkOffloadData != CarrierNetworkOffload.Default.INSTANCE ? carrierNetworkOffloadData.toJsonString() : null;
        wifiSharingSubId = data.hasWifiSameSubscriptionId();
        isWifiAvailable = data.isWifiEnabled();
        DataConnectivity dc = data.getDataConnectivity();
        // Empty connectivity and unknown device, service state and process info are all stored as
        // null. For example, an unknown DeviceSnapshot gives device = null, and getDeviceSnapshot
        // then returns DeviceSnapshot.Unknown.INSTANCE.
        dataConnectivity = !dc.isEmpty() ? dc.toJsonString() : null;
        DeviceSnapshot ds = data.getDeviceSnapshot();
        device = !ds.isUnknown() ? ds.toJsonString() : null;
        ServiceStateSnapshot serviceState = data.getServiceState();
        this.serviceState = !serviceState.isUnknown() ? serviceState.toJsonString() : null;
        ProcessStatusInfo processStatus = data.getProcessStatusInfo();
        processStatusInfo = !processStatus.isUnknown() ? processStatus.toJsonString() : null;
        screenState = data.getScreenState().getValue();
        mobilityStatus = data.getMobility().code;
        callStatus = data.getCallStatus().getValue();
        callType = data.getCallType().getValue();
        callId = data.getCallId();
        dataActivity = data.getDataActivity().getValue();
        // The media state is kept as its JSON, and getMediaState maps it back.
        content = data.getMediaState().toJsonString();
        contentId = data.getEncryptedForegroundApp();
        // Camera status is stored as JSON with no unknown check, unlike the parts above.
        cameraStatus = data.getCameraStatus().toJsonString();
        // The trigger keeps its string value, which TriggerType.Companion.get reads back.
        trigger = data.getTrigger().getValue();
        dataSubscription = data.isDataSubscription();
    }

    @Override
    public void setSerializationPolicy(SerializationPolicy serializationPolicy) {
        // Only sets the in-memory policy; it is not a column, so it is not saved with the row.
        this.serializationPolicy = serializationPolicy;
    }
}
