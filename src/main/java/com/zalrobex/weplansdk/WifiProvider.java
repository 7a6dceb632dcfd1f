package com.zalrobex.weplansdk;

/**
 * The provider of a Wi-Fi network as the SDK keeps it (SqliteWifiProviderDataSource): the
 * network's private IP and BSSID, the provider's address range and its echo info, until it expires.
 * A network whose BSSID is hidden is stored with the placeholder BSSID "02:00:00:00:00:00" and found
 * by its private IP.
 */
public interface WifiProvider extends WifiProviderInfo {
    String getPrivateIp();

    String getWifiBssid();

    String getRangeStart();

    String getRangeEnd();

    /** Millis after which a provider of a hidden BSSID is deleted. */
    long getExpiresAt();
}
