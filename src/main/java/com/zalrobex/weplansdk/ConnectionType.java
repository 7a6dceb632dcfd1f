package com.zalrobex.weplansdk;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    WIFI,
    MOBILE,
    ROAMING,
    TETHERING,
    UNKNOWN
}
