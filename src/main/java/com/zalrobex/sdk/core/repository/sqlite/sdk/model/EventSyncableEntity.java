package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.EventualDatableInfo;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.TriggerType;
import com.j256.ormlite.field.DatabaseField;

import kotlin.collections.CollectionsKt;
import unnamed.ActivityType;

/**
 * Cut copy of the first commit's EventSyncableEntity (src/pending, same path): all its columns, and
 * the members that the event models in the build carry (EventualDatableInfo: location, mobility,
 * wifi enabled, data subscription, carrier network offload, serialization policy), and the plain
 * column getters of its EventSnapshot (call id, foreground app, shared-subscription flag), without
 * their @Override while EventSnapshot is in no file. The whole file
 * replaces this one once its other models (EventSnapshot, CallStatus, ScreenState, DeviceSnapshot,
 * ServiceStateSnapshot, the JSON forms of ProcessStatusInfo and DataConnectivity, CameraStatus, and
 * the lookups of CallType, DataActivity and TriggerType) are in, and its cell and media calls are put
 * in the form of the built Cell, CellEnvironment and MediaState. The
 * defaults of the columns whose models are missing are the newer row generation's (CallEventRecord):
 * -1.
 */
public abstract class EventSyncableEntity<T extends EventualDatableInfo> extends SyncableEntity<T> implements EventualDatableInfo {

    /**
     * Column names for the ORMLite fields below. Changing a value renames the column, so existing
     * rows no longer map to it.
     */
    public static final class Field {
        public static final Field INSTANCE = new Field();
        public static final String SCREEN = "screen";
        public static final String CONNECTION = "connection";
        public static final String WIFI = "wifi";
        public static final String CARRIER_NETWORK_OFFLOAD = "carrier_network_offload";
        public static final String WIFI_SHARING_SUB_ID = "wifi_sharing_sub_id";
        /**
         * Unlike its neighbours this name is camelCase. It backs isWifiAvailable.
         */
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
         * Holds the camera status JSON kept in cameraStatus.
         */
        public static final String LC = "LC";
        public static final String TRIGGER = "trigger";
        public static final String DATA_SUBSCRIPTION = "data_subscription";

        private Field() {
        }
    }

    /**
     * Not a column, so a row loaded from the database starts with the default policy until
     * setSerializationPolicy is called.
     */
    private SerializationPolicy serializationPolicy = SerializationPolicy.Default.INSTANCE;

    @DatabaseField(columnName = Field.SCREEN)
    private int screenState = -1;

    @DatabaseField(columnName = Field.CONNECTION)
    private int connection = -1;

    @DatabaseField(columnName = Field.WIFI)
    private String wifi;

    @DatabaseField(columnName = Field.CARRIER_NETWORK_OFFLOAD)
    private String carrierNetworkOffload;

    @DatabaseField(columnName = Field.WIFI_SHARING_SUB_ID)
    private Boolean wifiSharingSubId;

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
    private int callStatus = -1;

    @DatabaseField(columnName = Field.CALL_TYPE)
    private int callType = CallType.None.getValue();

    @DatabaseField(columnName = Field.CALL_ID)
    private String callId;

    @DatabaseField(columnName = Field.MOBILITY)
    private int mobilityStatus = ActivityType.UNKNOWN.code;

    @DatabaseField(columnName = Field.CELL)
    private String cell;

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

    @DatabaseField(columnName = Field.TRIGGER)
    private String trigger = TriggerType.Unknown.getValue();

    /**
     * A row counts as the data subscription unless setCommonInfo copies false from the event.
     */
    @DatabaseField(columnName = Field.DATA_SUBSCRIPTION)
    private boolean dataSubscription = true;

    public String getCallId() {
        return callId;
    }

    @Override
    public CarrierNetworkOffload getCarrierNetworkOffload() {
        // A null column and a JSON that does not parse both yield the default instance.
        CarrierNetworkOffload offload = carrierNetworkOffload == null ? null
                : GsonFactory.Companion.create(CollectionsKt.listOf(CarrierNetworkOffload.class)).fromJson(carrierNetworkOffload, CarrierNetworkOffload.class);
        return offload != null ? offload : CarrierNetworkOffload.Default.INSTANCE;
    }

    public String getEncryptedForegroundApp() {
        return contentId;
    }

    @Override
    public LocationReadable getLocation() {
        return LocationReadable.companion.fromJson(location);
    }

    @Override
    public ActivityType getMobility() {
        ActivityType type = ActivityType.LOOKUP.fromCode(mobilityStatus);
        return type != null ? type : ActivityType.UNKNOWN;
    }

    @Override
    public SerializationPolicy getSerializationPolicy() {
        return serializationPolicy;
    }

    public Boolean hasWifiSameSubscriptionId() {
        // The column is a nullable Boolean, and its null is returned as is.
        return wifiSharingSubId;
    }

    @Override
    public boolean isDataSubscription() {
        return dataSubscription;
    }

    @Override
    public boolean isWifiEnabled() {
        return isWifiAvailable;
    }

    /**
     * Copies the event's fields into the columns. The superclass runs first to set subscription,
     * date and SIM status.
     */
    @Override
    public void setCommonInfo(int subscriptionId, T data) {
        super.setCommonInfo(subscriptionId, data);
        LocationReadable dataLocation = data.getLocation();
        this.location = dataLocation != null ? dataLocation.toJsonString() : null;

        CarrierNetworkOffload carrierNetworkOffloadData = data.getCarrierNetworkOffload();
        // The default value is stored as null, and the getter maps a null column back to it.
        carrierNetworkOffload = carrierNetworkOffloadData != CarrierNetworkOffload.Default.INSTANCE ? carrierNetworkOffloadData.toJsonString() : null;
        isWifiAvailable = data.isWifiEnabled();
        mobilityStatus = data.getMobility().code;
        dataSubscription = data.isDataSubscription();
    }

    @Override
    public void setSerializationPolicy(SerializationPolicy serializationPolicy) {
        this.serializationPolicy = serializationPolicy;
    }
}
