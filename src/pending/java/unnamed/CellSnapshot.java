/*
 * Holds one fixed snapshot of a cell's state, passed in whole through the constructor, and serves
 * it through the CompositeService getters. Most getters return a stored field. Others return
 * constants (version "5.0.6", carrier id 428, data RAT 9, cell source and signal type 1, signal
 * index -1), shared default instances, or null. SignalStrengthUtils computes the per-technology
 * and overall signal strengths from this object on each call. The registered cell and the signal
 * info come from signalProvider, which must be a CellLocationPair. Only callback can change after
 * construction, through setCallback.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class CellSnapshot implements CompositeService {
    public final int subscriptionId;
    public final boolean isRegistered;
    public final int type;
    public final int networkType;
    public final long timeStamp;
    public final boolean isRoaming;
    public final long lastUpdate;
    public final long elapsedNanos;
    public final long durationNanos;
    public final long ageNanos;
    public final long signalTime;
    public final long deltaTime;
    public final long nanoTime;
    public final TimestampValue systemTime;
    public final CellIdentityImpl cellIdentity;
    public final TimestampValue wallTime;
    public final CellDataModel signalProvider;
    public final AdConfig cellSignal;
    public final List neighborCells;
    public final DeviceState networkOperator;
    public final Connection connection;
    public final ActivityType serviceState;
    public final AnalyticsConfig dataState;
    public final boolean isInService;
    public final boolean isEmergencyOnly;
    public final boolean isSubscribed;
    public final Format3 cellConfig;
    public final ContentType cellInfoExtra;
    /**
     * The only non-final field. It starts as UnknownStatusProvider.INSTANCE and is replaced by
     * setCallback.
     */
    public SettingsSource callback;

    public CellSnapshot(int subscriptionId, boolean isRegistered, int type,
                        int networkType, long timeStamp, boolean isRoaming,
                        long lastUpdate, long elapsedNanos, long durationNanos,
                        long ageNanos, long signalTime, long deltaTime, long nanoTime,
                        TimestampValue systemTime, CellIdentityImpl cellIdentity,
                        TimestampValue wallTime, CellDataModel signalProvider,
                        AdConfig cellSignal, List neighborCells,
                        DeviceState networkOperator, Connection connection,
                        ActivityType serviceState, AnalyticsConfig dataState,
                        boolean isInService, boolean isEmergencyOnly,
                        boolean isSubscribed, Format3 cellConfig,
                        ContentType cellInfoExtra) {
        this.subscriptionId = subscriptionId;
        this.isRegistered = isRegistered;
        this.type = type;
        this.networkType = networkType;
        this.timeStamp = timeStamp;
        this.isRoaming = isRoaming;
        this.lastUpdate = lastUpdate;
        this.elapsedNanos = elapsedNanos;
        this.durationNanos = durationNanos;
        this.ageNanos = ageNanos;
        this.signalTime = signalTime;
        this.deltaTime = deltaTime;
        this.nanoTime = nanoTime;
        this.systemTime = systemTime;
        this.cellIdentity = cellIdentity;
        this.wallTime = wallTime;
        this.signalProvider = signalProvider;
        this.cellSignal = cellSignal;
        this.neighborCells = neighborCells;
        this.networkOperator = networkOperator;
        this.connection = connection;
        this.serviceState = serviceState;
        this.dataState = dataState;
        this.isInService = isInService;
        this.isEmergencyOnly = isEmergencyOnly;
        this.isSubscribed = isSubscribed;
        this.cellConfig = cellConfig;
        this.cellInfoExtra = cellInfoExtra;
        // A default callback, so getCallback has a value before setCallback is ever called.
        this.callback = UnknownStatusProvider.INSTANCE;
    }

    @Override
    public double getNrSignalStrength() {
        // Passes this snapshot with the NR bucket; the value is computed on each call, not stored.
        return SignalStrengthUtils.getStrengthByType(this, Bucket.NR);
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public long getElapsedNanos() {
        return elapsedNanos;
    }

    @Override
    public List getPendingCells() {
        // Always the Kotlin empty list, whatever neighbour data was passed in.
        return EmptyList.INSTANCE;
    }

    @Override
    public String getVersion() {
        return "5.0.6";
    }

    @Override
    public boolean isCellIdentityValid() {
        // False both when there is no registered cell and when the cell reports itself as not
        // valid.
        LocationData identity = getRegisteredCell();
        return identity != null && identity.isValid();
    }

    @Override
    public double getCdmaSignalStrength() {
        return SignalStrengthUtils.getStrengthByType(this, Bucket.CDMA);
    }

    @Override
    public SettingsSource getCallback() {
        return callback;
    }

    @Override
    public int getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public LcData getRadioConfig() {
        return ResultCodes.DEFAULT;
    }

    @Override
    public boolean isRegistered() {
        return isRegistered;
    }

    @Override
    public boolean isInService() {
        return isInService;
    }

    @Override
    public double getGsmSignalStrength() {
        return SignalStrengthUtils.getStrengthByType(this, Bucket.GSM);
    }

    @Override
    public OpinionScore getCellLocation() {
        return null;
    }

    @Override
    public int getCarrierId() {
        return 428;
    }

    @Override
    public boolean isSubscribed() {
        return isSubscribed;
    }

    @Override
    public ScreenState getCellConnectionStatus() {
        return ScreenState.UNKNOWN;
    }

    @Override
    public String getCarrierName() {
        return null;
    }

    @Override
    public double getWcdmaSignalStrength() {
        return SignalStrengthUtils.getStrengthByType(this, Bucket.WCDMA);
    }

    @Override
    public int getDataRat() {
        return 9;
    }

    @Override
    public boolean isEmergencyOnly() {
        return isEmergencyOnly;
    }

    @Override
    public double getSignalStrength() {
        // The overall strength is also computed by SignalStrengthUtils from this snapshot on each
        // call.
        return SignalStrengthUtils.getSignalStrength(this);
    }

    @Override
    public boolean hasSignalStrength() {
        // True exactly when a cellSignal was passed to the constructor.
        return cellSignal != null;
    }

    @Override
    public long getNanoTime() {
        return nanoTime;
    }

    @Override
    public AnalyticsConfig getDataState() {
        return dataState;
    }

    @Override
    public int getCellSource() {
        return 1;
    }

    @Override
    public void setCallback(DataSourceWrapper wrapper) {
        // Replaces the value that getCallback returns; the snapshot's other values are untouched.
        this.callback = wrapper;
    }

    @Override
    public Handler2 getCellInfoProvider() {
        // Builds a new UnknownCellInfo on every call, tagged 1 and carrying cellInfoExtra.
        return new UnknownCellInfo(1, cellInfoExtra);
    }

    @Override
    public double getLteSignalStrength() {
        return SignalStrengthUtils.getStrengthByType(this, Bucket.LTE);
    }

    @Override
    public int getSignalType() {
        return 1;
    }

    @Override
    public DeviceState getNetworkOperator() {
        return networkOperator;
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getNetworkType() {
        return networkType;
    }

    @Override
    public DisplayConfig getSignalMetrics() {
        return ThreadPolicies.DEFAULT;
    }

    @Override
    public boolean isRoaming() {
        return isRoaming;
    }

    @Override
    public PlaybackItems getCellIdentity() {
        return cellIdentity;
    }

    @Override
    public LocationData getRegisteredCell() {
        // The cast needs signalProvider to be a CellLocationPair. Any other CellDataModel throws
        // ClassCastException, and a null one throws NullPointerException.
        return ((CellLocationPair) signalProvider).location;
    }

    @Override
    public CellIdentity2 getServingCellSignal() {
        ContentSource2 source = getSignalInfo();
        // Goes through getSignalInfo and unwraps its PayloadAdapter. The result is null when
        // getSignalInfo finds no identity.
        return source != null ? ((PayloadAdapter) source).value : null;
    }

    @Override
    public TrafficStats2 getNetworkLocation() {
        return null;
    }

    @Override
    public long getElapsedMillis() {
        // The difference of the wall and system timestamp values. A wall value of 5000 and a
        // system value of 3000 give 2000.
        return wallTime().value - getSystemTime().value;
    }

    @Override
    public int getSignalIndex() {
        return -1;
    }

    @Override
    public String getSimOperatorName() {
        return null;
    }

    @Override
    public ActivityType getServiceState() {
        return serviceState;
    }

    @Override
    public long getSignalTime() {
        return signalTime;
    }

    @Override
    public long getDeltaTime() {
        return deltaTime;
    }

    @Override
    public TimestampValue getSystemTime() {
        return systemTime;
    }

    @Override
    public long getAgeNanos() {
        return ageNanos;
    }

    @Override
    public AdConfig getCellSignal() {
        return cellSignal;
    }

    @Override
    public Format3 getCellConfig() {
        return cellConfig;
    }

    @Override
    public CarrierOffloadState getAccuracy() {
        return TypeCodes.DEFAULT;
    }

    @Override
    public long getDurationNanos() {
        return durationNanos;
    }

    @Override
    public SettingsProvider getPowerState() {
        return DefaultSettingsProvider.INSTANCE;
    }

    @Override
    public long getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public Boolean getIsPrimary() {
        return null;
    }

    @Override
    public TimestampValue wallTime() {
        return wallTime;
    }

    @Override
    public CacheKeyFactory getSignalQuality() {
        return CallbackType.DEFAULT;
    }

    @Override
    public ContentSource2 getSignalInfo() {
        CellIdentity2 identity = ((CellLocationPair) signalProvider).getCellIdentity();
        // Each call wraps the identity in a new PayloadAdapter tagged 6; a null identity gives
        // null instead. This relies on the same CellLocationPair cast as getRegisteredCell.
        return identity != null ? new PayloadAdapter(identity, 6) : null;
    }

    @Override
    public List getNeighborCells() {
        // Returns the list as the constructor received it.
        return neighborCells;
    }
}
