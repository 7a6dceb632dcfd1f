package com.zalrobex.weplansdk;

/**
 * The security of a Wi-Fi network (ScanWifiData.getSecurity). No file names a value, builds one or reads its code,
 * so none is here.
 */
public enum WifiSecurity {
}
