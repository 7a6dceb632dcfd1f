package com.zalrobex.weplansdk;

import android.net.NetworkCapabilities;

/**
 * A capability of a data connection. value is the platform's capability code
 * (android.net.NetworkCapabilities.NET_CAPABILITY_*), written in "capabilityList"
 * (DataConnectivityCapabilitiesSerializer); Unknown for a code that no capability here has.
 */
public enum LinkCapability {
    Mms(NetworkCapabilities.NET_CAPABILITY_MMS),
    Supl(NetworkCapabilities.NET_CAPABILITY_SUPL),
    Dun(NetworkCapabilities.NET_CAPABILITY_DUN),
    Fota(NetworkCapabilities.NET_CAPABILITY_FOTA),
    Ims(NetworkCapabilities.NET_CAPABILITY_IMS),
    Cbs(NetworkCapabilities.NET_CAPABILITY_CBS),
    WifiP2p(NetworkCapabilities.NET_CAPABILITY_WIFI_P2P),
    Ia(NetworkCapabilities.NET_CAPABILITY_IA),
    Rcs(NetworkCapabilities.NET_CAPABILITY_RCS),
    Xcap(NetworkCapabilities.NET_CAPABILITY_XCAP),
    Eims(NetworkCapabilities.NET_CAPABILITY_EIMS),
    NotMetered(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
    Internet(NetworkCapabilities.NET_CAPABILITY_INTERNET),
    NotRestricted(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED),
    Trusted(NetworkCapabilities.NET_CAPABILITY_TRUSTED),
    NotVpn(NetworkCapabilities.NET_CAPABILITY_NOT_VPN),
    Validated(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
    CaptivePortal(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL),
    NotRoaming(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
    Foreground(NetworkCapabilities.NET_CAPABILITY_FOREGROUND),
    NotCongested(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED),
    NotSuspended(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED),
    Mcx(NetworkCapabilities.NET_CAPABILITY_MCX),
    TemporarilyNotMetered(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED),
    // The codes below as the first commit's unnamed/NetworkCapability (the capabilities it reads) numbers them.
    OemPaid(22),
    PartialConnectivity(24),
    OemPrivate(26),
    VehicleInternal(27),
    NotVcnManaged(28),
    Enterprise(29),
    Vsim(30),
    Bip(31),
    HeadUnit(32),
    Mmtel(33),
    PrioritizeLatency(34),
    PrioritizeBandwidth(35),
    LocalNetwork(36),
    NotBandwidthConstrained(37),
    PrioritizeUnifiedCommunications(38),
    Unknown(-1);

    private final int value;

    LinkCapability(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The capability with the code, Unknown for a code that no capability here has. */
    public static LinkCapability fromValue(int value) {
        for (LinkCapability capability : values()) {
            if (capability.value == value) {
                return capability;
            }
        }
        return Unknown;
    }
}
