package com.zalrobex.weplansdk;

/**
 * The security of a Wi-Fi network (ScanWifiData.getSecurity, IpCapabilities.getSecurity). No file
 * names a value, builds one or reads a code; CellDataSyncableSerializer writes one's code, so the
 * unknown security stands here, its code its order (0).
 */
public enum WifiSecurity {
    Unknown
}
