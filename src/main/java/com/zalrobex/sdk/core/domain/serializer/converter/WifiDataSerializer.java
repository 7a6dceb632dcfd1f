package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.WifiBand;
import com.zalrobex.weplansdk.WifiPerformance;
import com.zalrobex.weplansdk.WifiSecurity;
import com.zalrobex.weplansdk.WifiProviderInfo;

import java.lang.reflect.Type;

import unnamed.WifiStandard;

/**
 * Written here from its callers (LocationGroupSyncableSerializer, ScanWifiSyncableSerializer, which
 * register it for the Wi-Fi data; ItemSerializerRegistry, for IpCapabilities.Companion): the Wi-Fi
 * data (IpCapabilities) as JSON, under the keys of the older Wi-Fi info adapter (WifiInfoJsonAdapter)
 * for the members this model has. Empty strings and a null id or carrier flag are left out; the
 * provider keys are written only when the provider is known.
 */
public final class WifiDataSerializer implements ItemSerializer<IpCapabilities> {

    @Override
    public JsonElement serialize(IpCapabilities src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return null;

        JsonObject json = new JsonObject();
        addIfNotEmpty(json, "ssidHash", src.getSsidHash());
        addIfNotEmpty(json, "normalizedSsidHash", src.getNormalizedSsidHash());
        if (src.getId() != null) {
            json.addProperty("id", src.getId());
        }
        addIfNotEmpty(json, "bssid", src.getWifiBssid());
        json.addProperty("frequency", src.getFrequency());
        json.addProperty("linkSpeed", src.getLinkSpeed());
        json.addProperty("rssi", src.getRssi());
        json.addProperty("channel", src.getChannel());
        if (src.hasWifiProviderInfo()) {
            json.addProperty("wifiProvider", src.getWifiProviderName());
            json.addProperty("supportsIpv6", src.supportsIpV6());
            addIfNotEmpty(json, "wifiProviderAsn", src.getWifiProviderAsn());
        }
        if (src.isCarrierWifi() != null) {
            json.addProperty("isCarrierWifi", src.isCarrierWifi());
        }
        json.addProperty("isWifiOffloading", src.getOffloading());
        return json;
    }

    private static void addIfNotEmpty(JsonObject json, String key, String value) {
        if (!value.isEmpty()) {
            json.addProperty(key, value);
        }
    }

    @Override
    public IpCapabilities deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) return null;

        return new JsonWifiData((JsonObject) json);
    }

    /**
     * Wi-Fi data read back: a missing string is empty, a missing id or carrier flag null, a missing
     * flag false; frequency, link speed, RSSI and channel are always written, and a missing one
     * throws.
     */
    public static final class JsonWifiData implements IpCapabilities {
        private final String ssidHash;
        private final String normalizedSsidHash;
        private final String id;
        private final String bssid;
        private final int frequency;
        private final int linkSpeed;
        private final int rssi;
        private final int channel;
        private final String wifiProvider;
        private final boolean supportsIpv6;
        private final String wifiProviderAsn;
        private final Boolean carrierWifi;
        private final boolean offloading;

        public JsonWifiData(JsonObject json) {
            ssidHash = string(json, "ssidHash");
            normalizedSsidHash = string(json, "normalizedSsidHash");
            id = json.has("id") ? json.get("id").getAsString() : null;
            bssid = string(json, "bssid");
            frequency = json.get("frequency").getAsInt();
            linkSpeed = json.get("linkSpeed").getAsInt();
            rssi = json.get("rssi").getAsInt();
            channel = json.get("channel").getAsInt();
            wifiProvider = string(json, "wifiProvider");
            supportsIpv6 = json.has("supportsIpv6") && json.get("supportsIpv6").getAsBoolean();
            wifiProviderAsn = string(json, "wifiProviderAsn");
            carrierWifi = json.has("isCarrierWifi") ? json.get("isCarrierWifi").getAsBoolean() : null;
            offloading = json.has("isWifiOffloading") && json.get("isWifiOffloading").getAsBoolean();
        }

        private static String string(JsonObject json, String key) {
            return json.has(key) ? json.get(key).getAsString() : "";
        }

        /** The JSON keeps no transfer counters, standard or security; the band is the frequency's. */
        @Override
        public WifiPerformance getPerformance() {
            return null;
        }

        @Override
        public WifiStandard getStandard() {
            return WifiStandard.WS_UNKNOWN;
        }

        @Override
        public WifiSecurity getSecurity() {
            return WifiSecurity.UNKNOWN;
        }

        @Override
        public WifiBand getBand() {
            return WifiBand.Companion.fromFrequency(frequency);
        }

        @Override
        public boolean supportsIpV6() {
            return supportsIpv6;
        }

        @Override
        public int getRssi() {
            return rssi;
        }

        @Override
        public int getFrequency() {
            return frequency;
        }

        @Override
        public int getChannel() {
            return channel;
        }

        @Override
        public int getLinkSpeed() {
            return linkSpeed;
        }

        @Override
        public String getWifiBssid() {
            return bssid;
        }

        @Override
        public String getSsidHash() {
            return ssidHash;
        }

        @Override
        public String getNormalizedSsidHash() {
            return normalizedSsidHash;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean getOffloading() {
            return offloading;
        }

        @Override
        public Boolean isCarrierWifi() {
            return carrierWifi;
        }

        @Override
        public String getWifiProviderAsn() {
            return wifiProviderAsn;
        }

        @Override
        public String getWifiProviderName() {
            return wifiProvider;
        }

        @Override
        public boolean hasWifiProviderInfo() {
            return WifiProviderInfo.DefaultImpls.hasWifiProviderInfo(this);
        }

        /** Read from a stored network, so never the unknown one. */
        @Override
        public boolean isUnknown() {
            return false;
        }

        @Override
        public String toJsonString() {
            return IpCapabilities.DefaultImpls.toJsonString(this);
        }
    }
}
