package com.zalrobex.weplansdk;

/**
 * The security of a Wi-Fi network (ScanWifiData.getSecurity, IpCapabilities.getSecurity). Only the
 * unknown security stands in any file (the waiting WifiStateLookup and WifiInfo2 name UNKNOWN and
 * match its code to the platform's security type, whose unknown is -1); CellDataSyncableSerializer
 * writes its code.
 */
public enum WifiSecurity {
    UNKNOWN(-1);

    public final int code;

    WifiSecurity(int code) {
        this.code = code;
    }
}
