/*
 * A getter-only view of one connection sample. It extends DataSnapshot with getters for radio,
 * network, Wi-Fi, location, device, battery, screen and usage snapshots, plus subscription, slot
 * and carrier identifiers.
 */
package unnamed;

public interface ConnectionState extends DataSnapshot {
    CellSnapshot getCellInfo();

    NetworkSnapshot getNetworkInfo();

    boolean isActive();

    ServiceStateSnapshot getServiceState();

    String getDeviceId();

    int getSubscriptionId();

    CallSnapshot getCallInfo();

    boolean isPrimary();

    int getSlotIndex();

    ImportanceInfo getImportanceInfo();

    ConnectionSnapshot getConnection();

    WifiSnapshot getWifiInfo();

    LocationSnapshot getLocationInfo();

    ServerConfig getServerConfig();

    ScreenSnapshot getScreenInfo();

    String getCarrierName();

    MobilitySnapshot getMobilityInfo();

    MobileInfo getMobileInfo();

    AppUsage getAppUsage();

    DeviceSnapshot getDeviceInfo();

    /**
     * Boxed Boolean, so callers must allow for a null result.
     */
    Boolean getRoaming();

    BatterySnapshot getBatteryInfo();
}
