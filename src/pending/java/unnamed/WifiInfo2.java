/*
 * Decodes one Wi-Fi connection description from a JSON object in the constructor, then serves it
 * through the WifiDetails getters, most of which return a stored field. Absent members get
 * defaults: empty strings for ssid, bssid, both hashes, provider and ASN; null for id, cidr, the
 * four link speeds and the carrier flag; false for the IPv6 and offloading flags; UNKNOWN values
 * for standard and security. Nested performance, router and channel objects go through
 * FieldUtils.fromJson with JsonConfig.instance, while signal level, quality, validity and toJson
 * are handed to helper classes.
 */
package unnamed;

import com.zalrobex.weplansdk.WifiSecurity;

public final class WifiInfo2 implements WifiDetails {
    public final String ssid;
    public final String ssidHash;
    public final String normalizedSsidHash;
    public final String id;
    public final String bssid;
    public final int frequency;
    public final int linkSpeed;
    public final int rssi;
    public final String wifiProvider;
    public final boolean supportsIpv6;
    public final String wifiProviderAsn;
    public final String cidr;
    public final Integer rxLinkSpeedMbps;
    public final Integer maxSupportedRxLinkSpeedMbps;
    public final Integer txLinkSpeedMbps;
    public final Integer maxSupportedTxLinkSpeedMbps;
    public final WifiStandard standard;
    public final WifiSecurity security;
    public final Boolean isCarrierWifi;
    public final boolean isWifiOffloading;
    public final StatsSource2 performance;
    public final UpnpDevice routerInfo;
    public final ChannelInfo channelInfo;

    public WifiInfo2(JsonObject jsonObject) {
        // The member map is consulted directly for ssid and bssid: a present key is read, and an
        // absent one yields an empty string.
        LinkedTreeMap members = jsonObject.members;
        boolean containsKey = members.containsKey("ssid");
        String providerAsn = "";
        String ssid;
        if (containsKey) {
            ssid = jsonObject.get("ssid").getAsString();
        } else {
            ssid = "";
        }
        this.ssid = ssid;
        JsonElement ssidHashElement = jsonObject.get("ssidHash");
        String ssidHash;
        // Falls back to an empty string when the member is missing or its string value is null;
        // normalizedSsidHash, wifiProvider and wifiProviderAsn follow the same rule.
        if (ssidHashElement == null || (ssidHash = ssidHashElement.getAsString()) == null) {
            ssidHash = "";
        }
        this.ssidHash = ssidHash;
        JsonElement normalizedElement = jsonObject.get("normalizedSsidHash");
        String normalizedSsidHash;
        if (normalizedElement == null || (normalizedSsidHash = normalizedElement.getAsString()) == null) {
            normalizedSsidHash = "";
        }
        this.normalizedSsidHash = normalizedSsidHash;
        JsonElement idElement = jsonObject.get("id");
        // Declared early with a null default; it is replaced only when a channelInfo member is
        // present near the end of the constructor.
        ChannelInfo channelInfo = null;
        this.id = idElement != null ? idElement.getAsString() : null;
        String bssid;
        // bssid uses the same key test as ssid, and the stored value is what isBssidRedacted
        // compares.
        if (members.containsKey("bssid")) {
            bssid = jsonObject.get("bssid").getAsString();
        } else {
            bssid = "";
        }
        this.bssid = bssid;
        // frequency, linkSpeed and rssi are read with no presence check, so the JSON must carry
        // all three.
        this.frequency = jsonObject.get("frequency").getAsInt();
        this.linkSpeed = jsonObject.get("linkSpeed").getAsInt();
        this.rssi = jsonObject.get("rssi").getAsInt();
        JsonElement providerElement = jsonObject.get("wifiProvider");
        String wifiProvider;
        if (providerElement == null || (wifiProvider = providerElement.getAsString()) == null) {
            wifiProvider = "";
        }
        this.wifiProvider = wifiProvider;
        JsonElement ipv6Element = jsonObject.get("supportsIpv6");
        // offloadingDefault is the value isWifiOffloading takes when its member is absent.
        boolean offloadingDefault = false;
        this.supportsIpv6 = ipv6Element != null ? ipv6Element.getAsBoolean() : false;
        JsonElement asnElement = jsonObject.get("wifiProviderAsn");
        if (asnElement != null) {
            String asn = asnElement.getAsString();
            if (asn != null) {
                providerAsn = asn;
            }
        }
        this.wifiProviderAsn = providerAsn;
        JsonElement cidrElement = jsonObject.get("cidr");
        this.cidr = cidrElement != null ? cidrElement.getAsString() : null;
        JsonElement rxElement = jsonObject.get("rxLinkSpeedMbps");
        // The four link-speed values are boxed so that an absent member stays null instead of
        // turning into 0.
        this.rxLinkSpeedMbps = rxElement != null ? Integer.valueOf(rxElement.getAsInt()) : null;
        JsonElement maxRxElement = jsonObject.get("maxSupportedRxLinkSpeedMbps");
        this.maxSupportedRxLinkSpeedMbps = maxRxElement != null ? Integer.valueOf(maxRxElement.getAsInt()) : null;
        JsonElement txElement = jsonObject.get("txLinkSpeedMbps");
        this.txLinkSpeedMbps = txElement != null ? Integer.valueOf(txElement.getAsInt()) : null;
        JsonElement maxTxElement = jsonObject.get("maxSupportedTxLinkSpeedMbps");
        this.maxSupportedTxLinkSpeedMbps = maxTxElement != null ? Integer.valueOf(maxTxElement.getAsInt()) : null;
        JsonElement standardElement = jsonObject.get("standard");
        // Starts as WS_UNKNOWN; a linear scan over the WifiStandard values takes the first whose
        // code equals the stored integer, so an absent member or a code no constant carries leaves
        // WS_UNKNOWN.
        WifiStandard wifiStandard = WifiStandard.WS_UNKNOWN;
        if (standardElement != null) {
            int code = standardElement.getAsInt();
            WifiStandard[] standards = WifiStandard.values();
            int length = standards.length;
            int i = 0;
            WifiStandard found;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = standards[i];
                if (found.code == code) {
                    break;
                }
                i++;
            }
            if (found != null) {
                wifiStandard = found;
            }
        }
        this.standard = wifiStandard;
        JsonElement securityElement = jsonObject.get("security");
        // Same lookup for security, defaulting to WifiSecurity.UNKNOWN for an absent member or an
        // unmatched code.
        WifiSecurity wifiSecurity = WifiSecurity.UNKNOWN;
        if (securityElement != null) {
            int code = securityElement.getAsInt();
            WifiSecurity[] securities = WifiSecurity.values();
            int length = securities.length;
            int i = 0;
            WifiSecurity found;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = securities[i];
                if (found.code == code) {
                    break;
                }
                i++;
            }
            if (found != null) {
                wifiSecurity = found;
            }
        }
        this.security = wifiSecurity;
        JsonElement carrierElement = jsonObject.get("isCarrierWifi");
        // isCarrierWifi is a boxed Boolean, so a missing member stays null, while isWifiOffloading
        // below falls back to false.
        this.isCarrierWifi = carrierElement != null ? Boolean.valueOf(carrierElement.getAsBoolean()) : null;
        JsonElement offloadingElement = jsonObject.get("isWifiOffloading");
        this.isWifiOffloading = offloadingElement != null ? offloadingElement.getAsBoolean() : offloadingDefault;
        JsonElement performanceElement = jsonObject.get("performance");
        StatsSource2 performance;
        // Without a performance member this stays null, and getRxStats and getMetrics then return
        // null.
        if (performanceElement != null) {
            JsonObject performanceObject = performanceElement.getAsJsonObject();
            // Whatever the decoder returns is kept, including null.
            performance = (StatsSource2) FieldUtils.fromJson(JsonConfig.instance, StatsSource2.class, performanceObject);
        } else {
            performance = null;
        }
        this.performance = performance;
        JsonElement routerElement = jsonObject.get("routerInfo");
        UpnpDevice upnpDevice;
        if (routerElement != null) {
            JsonObject routerObject = routerElement.getAsJsonObject();
            upnpDevice = (UpnpDevice) FieldUtils.fromJson(JsonConfig.instance, UpnpDevice.class, routerObject);
            // routerInfo is never null: an absent member and a null decoder result both give
            // RouterInfoDefaults.EMPTY.
            if (upnpDevice == null) {
                upnpDevice = RouterInfoDefaults.EMPTY;
            }
        } else {
            upnpDevice = RouterInfoDefaults.EMPTY;
        }
        this.routerInfo = upnpDevice;
        JsonElement channelElement = jsonObject.get("channelInfo");
        // Unlike routerInfo, a missing channelInfo member or a null decoder result leaves this
        // field null.
        if (channelElement != null) {
            JsonObject channelObject = channelElement.getAsJsonObject();
            channelInfo = (ChannelInfo) FieldUtils.fromJson(JsonConfig.instance, ChannelInfo.class, channelObject);
        }
        this.channelInfo = channelInfo;
    }

    @Override
    public final String getBssid() {
        return this.bssid;
    }

    @Override
    public final String getSsid() {
        return this.ssid;
    }

    /**
     * Always empty; no description member is read from the JSON.
     */
    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final String getWifiProvider() {
        return this.wifiProvider;
    }

    // Android reports this placeholder BSSID when the real one is hidden
    @Override
    public final boolean isBssidRedacted() {
        // A missing bssid is stored as an empty string, so it does not count as redacted here.
        return this.bssid.equals("02:00:00:00:00:00");
    }

    @Override
    public final String getWifiProviderAsn() {
        return this.wifiProviderAsn;
    }

    @Override
    public final String getCidr() {
        return this.cidr;
    }

    @Override
    public final boolean supportsIpv6() {
        return this.supportsIpv6;
    }

    @Override
    public final int getSignalLevel() {
        // Computed on each call by WifiMetrics from this object rather than stored.
        return WifiMetrics.signalLevel(this);
    }

    @Override
    public final boolean isValid() {
        // The whole check is done by WifiChecks with this object.
        return WifiChecks.isValid(this);
    }

    @Override
    public final boolean isHidden() {
        // Always false, whatever the stored ssid.
        return false;
    }

    @Override
    public final int getRssi() {
        return this.rssi;
    }

    @Override
    public final int getFrequency() {
        return this.frequency;
    }

    @Override
    public final boolean isWifiOffloading() {
        return this.isWifiOffloading;
    }

    @Override
    public final int getLinkSpeed() {
        return this.linkSpeed;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getSignalQuality() {
        return WifiMetrics.signalQuality(this);
    }

    @Override
    public final String getNormalizedSsidHash() {
        return this.normalizedSsidHash;
    }

    @Override
    public final UpnpDevice getRouterInfo() {
        return this.routerInfo;
    }

    @Override
    public final Integer getMaxSupportedTxLinkSpeedMbps() {
        return this.maxSupportedTxLinkSpeedMbps;
    }

    @Override
    public final String toJson() {
        // Fetches the shared encoder from WifiDetailsCodec on each call and encodes this object
        // with it.
        return ((JsonEncoder) WifiDetailsCodec.encoder.getValue()).encode(this);
    }

    @Override
    public final Integer getTxLinkSpeedMbps() {
        return this.txLinkSpeedMbps;
    }

    @Override
    public final Integer getMaxSupportedRxLinkSpeedMbps() {
        return this.maxSupportedRxLinkSpeedMbps;
    }

    @Override
    public final String getSsidHash() {
        return this.ssidHash;
    }

    @Override
    public final Integer getRxLinkSpeedMbps() {
        return this.rxLinkSpeedMbps;
    }

    @Override
    public final RxStatsProvider getRxStats() {
        StatsSource2 statsSource2 = this.performance;
        if (statsSource2 != null) {
            // Read through the optional performance object, and null when the JSON had none.
            return statsSource2.getRxStats();
        }
        return null;
    }

    @Override
    public final Boolean isCarrierWifi() {
        return this.isCarrierWifi;
    }

    @Override
    public final WifiStandard getStandard() {
        return this.standard;
    }

    @Override
    public final MetricsSource getMetrics() {
        StatsSource2 statsSource2 = this.performance;
        if (statsSource2 != null) {
            return statsSource2.getMetrics();
        }
        return null;
    }

    @Override
    public final ChannelInfo getChannelInfo() {
        return this.channelInfo;
    }

    @Override
    public final WifiSecurity getSecurity() {
        return this.security;
    }
}
