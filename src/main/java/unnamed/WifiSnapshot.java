package unnamed;

import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.WifiBand;
import com.zalrobex.weplansdk.WifiPerformance;
import com.zalrobex.weplansdk.WifiProviderInfo;
import com.zalrobex.weplansdk.WifiSecurity;

/**
 * Written here from its caller, StatsRowMapper's cell data layout (the cell data table's rebuild of
 * version 82): the Wi-Fi that an old cell data row kept in its own columns (frequency, provider ASN,
 * RSSI), as the Wi-Fi data of the event. The row's SSID and provider IP range have no member here
 * (the SSID only tells that a Wi-Fi was kept); what the row did not keep reads as none or unknown, as
 * in the Wi-Fi data read from JSON (WifiDataSerializer).
 */
public final class WifiSnapshot implements IpCapabilities {
    public final int frequency;
    public final String providerAsn;
    public final int rssi;

    public WifiSnapshot(int frequency, String providerAsn, int rssi) {
        this.frequency = frequency;
        this.providerAsn = providerAsn;
        this.rssi = rssi;
    }

    @Override public int getFrequency() { return frequency; }
    @Override public String getWifiProviderAsn() { return providerAsn; }
    @Override public int getRssi() { return rssi; }
    @Override public String getWifiProviderName() { return ""; }
    @Override public boolean hasWifiProviderInfo() { return WifiProviderInfo.DefaultImpls.hasWifiProviderInfo(this); }
    @Override public boolean supportsIpV6() { return false; }
    @Override public int getChannel() { return 0; }
    @Override public int getLinkSpeed() { return 0; }
    @Override public String getWifiBssid() { return ""; }
    @Override public String getSsidHash() { return ""; }
    @Override public String getNormalizedSsidHash() { return ""; }
    @Override public String getId() { return null; }
    @Override public boolean getOffloading() { return false; }
    @Override public Boolean isCarrierWifi() { return null; }
    @Override public WifiPerformance getPerformance() { return null; }
    @Override public WifiStandard getStandard() { return WifiStandard.WS_UNKNOWN; }
    @Override public WifiSecurity getSecurity() { return WifiSecurity.UNKNOWN; }
    @Override public WifiBand getBand() { return WifiBand.Companion.fromFrequency(frequency); }
    @Override public boolean isUnknown() { return false; }
    @Override public String toJsonString() { return IpCapabilities.DefaultImpls.toJsonString(this); }
}
