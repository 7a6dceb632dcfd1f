package com.zalrobex.weplansdk;

/**
 * The security of a Wi-Fi network; code is Android's WifiInfo security type.
 */
public enum WifiSecurity {
    UNKNOWN(-1),
    OPEN(0),
    WEP(1),
    PSK(2),
    EAP(3),
    SAE(4),
    EAP_WPA3_ENTERPRISE_192_BIT(5),
    OWE(6),
    WAPI_PSK(7),
    WAPI_CERT(8),
    EAP_WPA3_ENTERPRISE(9),
    OSEN(10),
    PASSPOINT_R1_R2(11),
    PASSPOINT_R3(12),
    DPP(13);

    public final int code;

    WifiSecurity(int code) {
        this.code = code;
    }
}
