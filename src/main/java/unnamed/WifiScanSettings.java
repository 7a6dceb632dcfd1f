package unnamed;

/**
 * Wi-Fi scan settings: how many networks are kept, the weakest signal kept and the ban times
 * between scans, read by WifiScanConfig2 from the settings JSON (the members it implements).
 */
public interface WifiScanSettings {
    int getMaxWifi();

    int getMinWifiRssi();

    long getBanTime();

    long getForceScanBanTime();
}
