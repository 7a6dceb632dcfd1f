package unnamed;

/**
 * Fixed fallback that answers both interfaces with constants and holds no state. It reports not
 * connected, data disabled and not roaming, and unknown network, connection and screen. It returns
 * shared DEFAULT objects for the state types and null for SIM state, location, cell identity,
 * Wi-Fi SSID, content source, slot and ad config.
 */
public final class UnknownInfo implements AdInfo, ConnectionInfo {
    public static final int STABILITY = 0;

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final DataState getDataState() {
        return DataStates.DEFAULT;
    }

    @Override
    public final boolean isDataEnabled() {
        return false;
    }

    @Override
    public final NetworkType getNetworkType() {
        return NetworkType.UNKNOWN;
    }

    @Override
    public final String getSimState() {
        // Callers of this class must handle the null results.
        return null;
    }

    @Override
    public final int getCarrierCount() {
        // The carrier count, activity type and signal all report 1 rather than 0.
        return 1;
    }

    @Override
    public final boolean isRoaming() {
        return false;
    }

    @Override
    public final DeviceState getDeviceState() {
        return DeviceStates.DEFAULT;
    }

    @Override
    public final int getActivityType() {
        return 1;
    }

    @Override
    public final CallbackKind getCallbackType() {
        return CallbackKinds.DEFAULT;
    }

    @Override
    public final int getSignal() {
        return 1;
    }

    @Override
    public final MobilityStatus getMobility() {
        return MobilityStatuses.DEFAULT;
    }

    @Override
    public final ConnectionType getConnection() {
        return ConnectionType.UNKNOWN;
    }

    @Override
    public final Coverage getPerformance() {
        return Coverages.DEFAULT;
    }

    @Override
    public final LocationInfo getLocation() {
        return null;
    }

    @Override
    public final CellIdentityInfo getCellIdentity() {
        return null;
    }

    @Override
    public final String getWifiSsid() {
        return null;
    }

    @Override
    public final ScreenState getScreenState() {
        return ScreenState.UNKNOWN;
    }

    @Override
    public final ContentSource getContentSource() {
        return null;
    }

    @Override
    public final DataActivity getDataActivity() {
        return DataActivity.None;
    }

    @Override
    public final AnalyticsState getAnalytics() {
        return AnalyticsStates.DEFAULT;
    }

    @Override
    public final OffloadState getOffloadState() {
        return OffloadStates.DEFAULT;
    }

    @Override
    public final Boolean getSlot() {
        return null;
    }

    @Override
    public final TimeInfo getTimestamp() {
        // true & true is simply true; each call builds a fresh TimeInfo, so two results are never
        // the same instance.
        return new TimeInfo(true & true);
    }

    @Override
    public final LinkState getLinkState() {
        return LinkStates.DEFAULT;
    }

    @Override
    public final AdConfig getAdConfig() {
        return null;
    }
}
