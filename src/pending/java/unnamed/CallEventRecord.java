/*
 * Persisted snapshot of device, network and call context, kept in ORMLite columns mostly as JSON
 * strings or int codes. populateFrom copies each value from a live AdInfo, writing objects as
 * serialized strings and empty objects as null. The AdInfo getters then decode those columns back,
 * falling back to shared empty instances or UNKNOWN-style constants when a column is null or fails
 * to decode. getCellSignal caches its decoded result in cellInfoCache, and state lives only in
 * memory, replaced through setStateHolder.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;

import java.util.List;

public abstract class CallEventRecord extends SimStatusRecord implements AdInfo {
    @DatabaseField(columnName = "neighbouring_cell_list")
    private String neighbouringCells;

    @DatabaseField(columnName = "secondary_cell_list")
    private String secondaryCells;

    @DatabaseField(columnName = "cell_fallback")
    private String cellFallback;

    @DatabaseField(columnName = "cell")
    private String cell;

    /**
     * Not a database column; holds the cell source decoded by getCellSignal so later calls skip
     * parsing.
     */
    public CellContentSource cellInfoCache;

    @DatabaseField(columnName = "location")
    private String location;

    /**
     * -1 marks a record never populated; getConnection maps -1 and any other unmatched code to
     * Connection.UNKNOWN.
     */
    @DatabaseField(columnName = "connection")
    private int connection = -1;

    @DatabaseField(columnName = "wifi")
    private String wifi;

    @DatabaseField(columnName = "carrier_network_offload")
    private String carrierNetworkOffload;

    @DatabaseField(columnName = "wifi_sharing_sub_id")
    private Boolean wifiSharingSubId;

    /**
     * The initializer runs before any column is loaded, while wifi is still null, so the flag
     * starts false; populateFrom and database loading overwrite it.
     */
    @DatabaseField(columnName = "wifiEnabled")
    private boolean isWifiAvailable = wifi != null;

    @DatabaseField(columnName = "data_connectivity")
    private String dataConnectivity;

    @DatabaseField(columnName = "device")
    private String device;

    @DatabaseField(columnName = "service_state")
    private String serviceState;

    @DatabaseField(columnName = "process_info")
    private String processStatusInfo;

    @DatabaseField(columnName = "screen")
    private int screenState = -1;

    /**
     * Not persisted, so a record read from the database starts with UnknownStatusProvider.INSTANCE
     * until setStateHolder replaces it.
     */
    public DataSource2 state = UnknownStatusProvider.INSTANCE;

    @DatabaseField(columnName = "mobility")
    private int mobilityStatus = ActivityType.UNKNOWN.value;

    /**
     * Holds the Bits.callStatusCode form of the status, not the status itself; getCallStatus
     * reverses that mapping.
     */
    @DatabaseField(columnName = "call_status")
    private int callStatus = -1;

    @DatabaseField(columnName = "call_type")
    private int callType = -1;

    @DatabaseField(columnName = "call_id")
    private String callId;

    /**
     * Holds a Bits.triggerName string; getTriggerType turns it back into a number by string
     * comparison.
     */
    @DatabaseField(columnName = "trigger")
    private String trigger = "Unknown";

    @DatabaseField(columnName = "content")
    private String content;

    @DatabaseField(columnName = "content_id")
    private String contentId;

    @DatabaseField(columnName = "data_subscription")
    private boolean dataSubscription = true;

    /**
     * Holds the DataActivityMapper.code form; -1 matches no candidate in getDataActivity unless
     * the mapper produces -1.
     */
    @DatabaseField(columnName = "data_activity")
    private int dataActivity = -1;

    @DatabaseField(columnName = "LC")
    private String lc;

    /**
     * These three cell-list columns have no instance getters, so these static accessors are the
     * only read path for them.
     */
    public static final String neighbouringCellsOf(CallEventRecord record) {
        return record.neighbouringCells;
    }

    public static final String secondaryCellsOf(CallEventRecord record) {
        return record.secondaryCells;
    }

    public static final String cellFallbackOf(CallEventRecord record) {
        return record.cellFallback;
    }

    @Override
    public LocationData getLocation() {
        return QualifierFactory.parse(this.location);
    }

    // Decodes the stored cell once and caches the result
    @Override
    public ContentSource2 getCellSignal() {
        // A null parse result is stored as null, so a missing or unparseable cell column is parsed
        // again on every call instead of being remembered.
        if (this.cellInfoCache == null) {
            CellIdentity2 cellInfo = CellIdentityParser.parse(cell);
            CellContentSource source = null;
            if (cellInfo != null) {
                source = new CellContentSource(cellInfo, this, 1);
            }
            this.cellInfoCache = source;
            return source;
        }
        return cellInfoCache;
    }

    @Override
    public final boolean isWifiAvailable() {
        return isWifiAvailable;
    }

    @Override
    public final SettingsProvider getDataConnectivity() {
        // A null column and a null decode both fall back to EmptySettingsProvider.INSTANCE;
        // getDevice, getServiceState, getProcessStatusInfo, getContent and getLocationCode follow
        // the same pattern with their own codecs and fallbacks.
        if (dataConnectivity != null) {
            SettingsProvider provider = (SettingsProvider) ((JsonCodec) DefaultSettings3.CODEC.getValue()).decode(dataConnectivity);
            if (provider != null) {
                return provider;
            }
        }
        return EmptySettingsProvider.INSTANCE;
    }

    @Override
    public final AdConfig getWifi() {
        return ConfigParser.parse(wifi);
    }

    @Override
    public final DeviceState getDevice() {
        if (device != null) {
            DeviceState deviceState = (DeviceState) ((JsonCodec) DeviceStateCodecs.CODEC.getValue()).decode(device);
            if (deviceState != null) {
                return deviceState;
            }
        }
        return EmptyDeviceState.INSTANCE;
    }

    @Override
    public final Handler2 getServiceState() {
        if (serviceState != null) {
            Handler2 handler = (Handler2) ((JsonCodec) ServiceStateCodecs.CODEC.getValue()).decode(serviceState);
            if (handler != null) {
                return handler;
            }
        }
        return EmptyServiceState.INSTANCE;
    }

    @Override
    public final DisplayConfig getProcessStatusInfo() {
        if (processStatusInfo != null) {
            DisplayConfig config = (DisplayConfig) ((JsonCodec) ProviderRegistry.CODEC.getValue()).decode(processStatusInfo);
            if (config != null) {
                return config;
            }
        }
        return ThreadPolicies.INSTANCE;
    }

    @Override
    public final Cursor2 getScreenState() {
        // Linear scan of the Cursor2 constants by value; the default -1, or any code no constant
        // carries, gives Cursor2.UNKNOWN.
        int v = screenState;
        for (Cursor2 value : Cursor2.values()) {
            if (value.value == v) {
                return value;
            }
        }
        return Cursor2.UNKNOWN;
    }

    @Override
    public final DataSource2 getState() {
        return state;
    }

    @Override
    public final ActivityType getMobilityStatus() {
        return ActivityTypeLookup.fromValue(mobilityStatus);
    }

    @Override
    public final int getCallStatus() {
        int v = callStatus;
        // Reverse lookup: if the column holds Bits.callStatusCode(v) for a v that rangeOf(4)
        // yields, v is returned; a -1 that no candidate maps to, or an unknown code, returns 1.
        for (int value : CommonHelpers.rangeOf(4)) {
            if (Bits.callStatusCode(value) == v) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public final Format3 getCallType() {
        return CallTypes.fromValue(callType);
    }

    @Override
    public final int getTriggerType() {
        // Matching uses exact String.equals, so the default "Unknown" returns a value only if some
        // Bits.triggerName result equals it; otherwise the method returns 1.
        for (int value : CommonHelpers.rangeOf(10)) {
            if (Bits.triggerName(value).equals(trigger)) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public final String getCallId() {
        return callId;
    }

    @Override
    public final Boolean getWifiSharingSubId() {
        return wifiSharingSubId;
    }

    @Override
    public final boolean isDataSubscribed() {
        return dataSubscription;
    }

    @Override
    public final int getDataActivity() {
        int v = dataActivity;
        // Same reverse lookup as getCallStatus, over the six candidates from rangeOf(6), with 1 as
        // the fallback.
        for (int value : CommonHelpers.rangeOf(6)) {
            if (DataActivityMapper.code(value) == v) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public final Connection getConnection() {
        int v = connection;
        for (Connection value : Connection.values()) {
            if (value.value == v) {
                return value;
            }
        }
        return Connection.UNKNOWN;
    }

    @Override
    public final CacheKeyFactory getContent() {
        if (content != null) {
            // populateFrom writes this column with the same keyCache codec, so encode and decode
            // stay symmetric.
            CacheKeyFactory key = (CacheKeyFactory) ((JsonCodec) CacheKeyFactory.keyCache.getValue()).decode(content);
            if (key != null) {
                return key;
            }
        }
        return CallbackType.INSTANCE;
    }

    @Override
    public final String getContentId() {
        return contentId;
    }

    @Override
    public final LcData getLocationCode() {
        if (lc != null) {
            LcData data = (LcData) ((JsonCodec) TraceCache.LAZY_JSON.getValue()).decode(lc);
            if (data != null) {
                return data;
            }
        }
        return ResultCodes.INSTANCE;
    }

    @Override
    public final CarrierOffloadState getCarrierNetworkOffload() {
        if (carrierNetworkOffload != null) {
            // Unlike the other JSON columns, an empty string is treated like null here and falls
            // through to TypeCodes.INSTANCE without reaching the codec.
            CarrierOffloadState offload = carrierNetworkOffload.length() > 0
                    ? (CarrierOffloadState) ((JsonCodec) LazyJsonParser.INSTANCE.getValue()).decode(carrierNetworkOffload)
                    : null;
            if (offload != null) {
                return offload;
            }
        }
        return TypeCodes.INSTANCE;
    }

    @Override
    public boolean hasValidLocation() {
        // A null location gives false; otherwise the answer comes from LocationData.isValid.
        LocationData locationData = this.getLocation();
        if (locationData != null) {
            return locationData.isValid();
        }
        return false;
    }

    @Override
    public CellIdentity2 getCellIdentity() {
        // The serving cell is the secondary identity of the cell source, the same identity
        // populateFrom writes into the cell column.
        ContentSource2 csi = this.getCellSignal();
        return csi != null ? csi.getSecondary() : null;
    }

    public final void populateFrom(int callType, AdInfo adInfo) {
        // SimStatusRecord.captureState fills the inherited columns before this class fills its
        // own.
        super.captureState(callType, adInfo);

        // Capture location
        LocationData locationData = adInfo.getLocation();
        // Stored as the location's serialized string, or null when adInfo has no location.
        this.location = locationData != null ? locationData.serialize() : null;

        // Capture cell signal info
        ContentSource2 servingSignal = adInfo.getCellSignal();
        CellIdentity2 servingCell;
        // The cell column takes getSecondary and cell_fallback takes getPrimary, both JSON-encoded
        // with the CellIdentity2 codec. adInfo.getCellSignal is called again for each column, so
        // each column reflects what that particular call returns.
        this.cell = servingSignal != null && (servingCell = servingSignal.getSecondary()) != null
                ? ((JsonCodec) CellIdentity2.CODEC.getValue()).encode(servingCell) : null;
        ContentSource2 fallbackSignal = adInfo.getCellSignal();
        CellIdentity2 fallbackCell;
        this.cellFallback = fallbackSignal != null && (fallbackCell = fallbackSignal.getPrimary()) != null
                ? ((JsonCodec) CellIdentity2.CODEC.getValue()).encode(fallbackCell) : null;
        ContentSource2 secondarySignal = adInfo.getCellSignal();
        List secondaryList;
        // Lists go through encodeList with CellIdentity2.SERIALIZER: secondary_cell_list comes
        // from getItems and neighbouring_cell_list from getSections. A null source or a null list
        // leaves the column null.
        this.secondaryCells = secondarySignal != null && (secondaryList = secondarySignal.getItems()) != null
                ? ((JsonCodec) CellIdentity2.CODEC.getValue()).encodeList(secondaryList, CellIdentity2.SERIALIZER) : null;
        ContentSource2 neighbourSignal = adInfo.getCellSignal();
        List neighbourList;
        this.neighbouringCells = neighbourSignal != null && (neighbourList = neighbourSignal.getSections()) != null
                ? ((JsonCodec) CellIdentity2.CODEC.getValue()).encodeList(neighbourList, CellIdentity2.SERIALIZER) : null;

        // Capture connection type
        this.connection = adInfo.getConnection().value;

        // Capture WiFi info
        AdConfig wifiConfig = adInfo.getWifi();
        // A null or blank WiFi config is stored as null, and getWifi later hands that null to
        // ConfigParser.parse.
        this.wifi = wifiConfig != null && !wifiConfig.isBlank() ? wifiConfig.serialize() : null;

        // Capture Carrier Network Offload info
        CarrierOffloadState offload = adInfo.getCarrierNetworkOffload();
        // Here and in the next blocks the result is dereferenced without a null check, so adInfo
        // must return non-null objects. Empty objects are stored as null, and the matching getter
        // turns that null back into its shared empty instance.
        this.carrierNetworkOffload = !offload.isEmpty() ? offload.serialize() : null;

        // Capture WiFi Sharing Sub ID
        this.wifiSharingSubId = adInfo.getWifiSharingSubId();

        // Capture WiFi availability
        this.isWifiAvailable = adInfo.isWifiAvailable();

        // Capture Data Connectivity
        SettingsProvider connectivity = adInfo.getDataConnectivity();
        this.dataConnectivity = !connectivity.isEmpty() ? connectivity.serialize() : null;

        // Capture Device State
        DeviceState deviceState = adInfo.getDevice();
        this.device = !deviceState.isEmpty() ? deviceState.serialize() : null;

        // Capture Service State
        Handler2 service = adInfo.getServiceState();
        this.serviceState = !service.isEmpty() ? service.serialize() : null;

        // Capture Process Status Info
        DisplayConfig processInfo = adInfo.getProcessStatusInfo();
        // The int fields that follow are written as raw codes (enum value, Bits.callStatusCode,
        // DataActivityMapper.code), the same forms their getters scan for. Unlike the columns
        // above, content and lc are written even when empty.
        this.processStatusInfo = !processInfo.isEmpty() ? processInfo.serialize() : null;

        // Capture Screen State
        this.screenState = adInfo.getScreenState().value;

        // Capture Mobility Status
        this.mobilityStatus = adInfo.getMobilityStatus().value;

        // Capture Call Status
        this.callStatus = Bits.callStatusCode(adInfo.getCallStatus());

        // Capture Call Type
        this.callType = adInfo.getCallType().value;

        // Capture Call ID
        this.callId = adInfo.getCallId();

        // Capture Data Activity
        this.dataActivity = DataActivityMapper.code(adInfo.getDataActivity());

        // Capture Content
        this.content = ((JsonCodec) CacheKeyFactory.keyCache.getValue()).encode(adInfo.getContent());
        // Capture Content ID
        this.contentId = adInfo.getContentId();

        // Capture Location Code
        this.lc = adInfo.getLocationCode().serialize();

        // Capture Trigger Type
        this.trigger = Bits.triggerName(adInfo.getTriggerType());

        // Capture Data Subscription
        this.dataSubscription = adInfo.isDataSubscribed();
    }

    /**
     * Only the in-memory state changes; no column is written, so the value is lost when the record
     * is reloaded.
     */
    @Override
    public final void setStateHolder(DataSourceWrapper stateHolder) {
        this.state = stateHolder;
    }
}
