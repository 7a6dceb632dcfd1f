/*
 * Supplies fixed Wi-Fi details in which only the network id, link speed, SSID, BSSID and IP
 * address come from the caller. Every other getter returns a constant: null for optional numbers
 * and several strings, and empty text for the protocol, provider, network name and hostname. The
 * rest are an RSSI of -1, open security, unknown standard and security level, version 1, and a
 * connected, unhidden, unmetered network. Frequency and display name are both derived from the
 * default band info.
 */
package unnamed;

public final class NetworkInfoStub implements WifiDetails {
    public final int networkId;
    public final int linkSpeed;
    public final String ssid;
    public final String bssid;
    public final String ipAddress;

    /**
     * Argument order differs from field order: the link speed comes fourth, after the BSSID.
     */
    public NetworkInfoStub(final int networkId, final String ssid, final String bssid, final int linkSpeed, final String ipAddress) {
        this.networkId = networkId;
        this.linkSpeed = linkSpeed;
        this.ssid = ssid;
        this.bssid = bssid;
        this.ipAddress = ipAddress;
    }

    @Override
    public final String getChannel() {
        return null;
    }

    @Override
    public final Integer getCapabilities() {
        return null;
    }

    @Override
    public final String getBssid() {
        return this.bssid;
    }

    @Override
    public final String getProtocol() {
        return "";
    }

    @Override
    public final Integer getTxPower() {
        return null;
    }

    @Override
    public final int getNetworkId() {
        return this.networkId;
    }

    @Override
    public final String getProvider() {
        return "";
    }

    @Override
    public final int getLinkSpeed() {
        return this.linkSpeed;
    }

    @Override
    public final String getSsid() {
        return this.ssid;
    }

    @Override
    public final String getCountryCode() {
        return null;
    }

    @Override
    public final String getNetworkName() {
        return "";
    }

    @Override
    public final Integer getMaxRx() {
        return null;
    }

    @Override
    public final String getHostname() {
        return "";
    }

    @Override
    public final SecurityType getSecurityType() {
        return OpenSecurity.INSTANCE;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final PortalStatus getPortal() {
        return null;
    }

    @Override
    public final WifiStandard getWifiStandard() {
        return WifiStandard.WS_UNKNOWN;
    }

    @Override
    public final Integer getMaxSpeed() {
        return null;
    }

    @Override
    public final SecurityLevel getSecurity() {
        return SecurityLevel.UNKNOWN;
    }

    @Override
    public final int getFrequency() {
        // Frequency comes from the default band, the same band the display name is formatted from.
        return FrequencyTable.frequencyOf(BandInfo.DEFAULT);
    }

    @Override
    public final String getDisplayName() {
        final WifiDisplay display = WifiDisplay.INSTANCE;
        WifiDetails.Companion.getClass();
        // Formats the default band with the shared formatter held by WifiDisplay.
        return ((BandFormatter) WifiDisplay.formatter.getValue()).format(BandInfo.DEFAULT);
    }

    @Override
    public final int getRssi() {
        return -1;
    }

    @Override
    public final Boolean getPrivacy() {
        return null;
    }

    @Override
    public final boolean isMacMasked() {
        return RuntimeChecks.areSame("", "02:00:00:00:00:00");
    }

    @Override
    public final GeoLocation getLocation() {
        return null;
    }

    @Override
    public final boolean hasIpAddress() {
        // True for any non-empty address; a null ipAddress makes this throw NullPointerException.
        return this.ipAddress.length() > 0;
    }

    @Override
    public final String getIpAddress() {
        return this.ipAddress;
    }

    @Override
    public final LinkInfo getLinkInfo() {
        return null;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isMetered() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }
}
