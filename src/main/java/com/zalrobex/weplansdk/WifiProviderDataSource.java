package com.zalrobex.weplansdk;

/**
 * The store of Wi-Fi providers (SqliteWifiProviderDataSource).
 */
public interface WifiProviderDataSource {
    WifiProvider getUnknownWifiProviderByIp(String ip);

    WifiProvider getByBssid(String bssid);

    void save(WifiProvider wifiProvider);

    void deleteAll();

    void deleteExpired();
}
