package com.zalrobex.weplansdk;

import android.net.NetworkCapabilities;

/**
 * The transport of a data connection. value is the platform's transport code
 * (android.net.NetworkCapabilities.TRANSPORT_*), written under "transport" (DataConnectivityInfoSerializer);
 * Unknown for a connection without one.
 */
public enum TransportType {
    Cellular(NetworkCapabilities.TRANSPORT_CELLULAR),
    Wifi(NetworkCapabilities.TRANSPORT_WIFI),
    Bluetooth(NetworkCapabilities.TRANSPORT_BLUETOOTH),
    Ethernet(NetworkCapabilities.TRANSPORT_ETHERNET),
    Vpn(NetworkCapabilities.TRANSPORT_VPN),
    WifiAware(NetworkCapabilities.TRANSPORT_WIFI_AWARE),
    Lowpan(NetworkCapabilities.TRANSPORT_LOWPAN),
    Usb(NetworkCapabilities.TRANSPORT_USB),
    Unknown(-1);

    public static final Companion Companion = new Companion();

    private final int value;

    TransportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The transport with the code, null for a code that no transport has. */
        public TransportType fromValue(int value) {
            for (TransportType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
