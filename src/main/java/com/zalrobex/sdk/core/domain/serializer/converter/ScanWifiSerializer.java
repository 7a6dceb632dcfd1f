package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.WifiSecurity;

import java.lang.reflect.Type;

/**
 * Written here from its callers (LocationGroupSyncableSerializer, ScanWifiSyncableSerializer, which
 * register it for the scan entries; ItemSerializerRegistry, for the scan lists that
 * ScanWifiData.Companion keeps in the Wi-Fi scan and location group rows): one Wi-Fi scan entry as
 * JSON, under the keys of the older scan result adapter (ScanResultSerializer, WifiScanResult) and
 * the indoor entry's "frequency". An empty SSID or BSSID and a null channel width are left out.
 * Only WifiSecurity's unknown stands in any file, so no security is written and it reads as unknown.
 */
public final class ScanWifiSerializer implements ItemSerializer<ScanWifiData> {

    @Override
    public JsonElement serialize(ScanWifiData src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return null;

        JsonObject json = new JsonObject();
        if (!src.getSsid().isEmpty()) {
            json.addProperty("ssid", src.getSsid());
        }
        if (!src.getBssid().isEmpty()) {
            json.addProperty("bssid", src.getBssid());
        }
        json.addProperty("rssi", src.getRssi());
        json.addProperty("frequency", src.getFrequency());
        json.addProperty("timestamp", src.getTimestamp());
        json.addProperty("capabilities", src.getCapabilities());
        if (src.getChannelWidth() != null) {
            json.addProperty("channelWidth", src.getChannelWidth());
        }
        return json;
    }

    @Override
    public ScanWifiData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) return null;

        return new JsonScanWifiData((JsonObject) json);
    }

    /**
     * A scan entry read back: a missing string is empty, a missing RSSI or frequency -1, a missing
     * timestamp 0 and a missing channel width null.
     */
    public static final class JsonScanWifiData implements ScanWifiData {
        private final String ssid;
        private final String bssid;
        private final int rssi;
        private final int frequency;
        private final long timestamp;
        private final String capabilities;
        private final Integer channelWidth;

        public JsonScanWifiData(JsonObject json) {
            ssid = json.has("ssid") ? json.get("ssid").getAsString() : "";
            bssid = json.has("bssid") ? json.get("bssid").getAsString() : "";
            rssi = json.has("rssi") ? json.get("rssi").getAsInt() : -1;
            frequency = json.has("frequency") ? json.get("frequency").getAsInt() : -1;
            timestamp = json.has("timestamp") ? json.get("timestamp").getAsLong() : 0L;
            capabilities = json.has("capabilities") ? json.get("capabilities").getAsString() : "";
            channelWidth = json.has("channelWidth") ? json.get("channelWidth").getAsInt() : null;
        }

        @Override
        public int getChannel(int frequency) {
            return ScanWifiData.DefaultImpls.getChannel(this, frequency);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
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
        public String getSsid() {
            return ssid;
        }

        /** No security is stored: it reads as the unknown one (the indoor serializer writes its name). */
        @Override
        public WifiSecurity getSecurity() {
            return WifiSecurity.UNKNOWN;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public String getCapabilities() {
            return capabilities;
        }

        @Override
        public Integer getChannelWidth() {
            return channelWidth;
        }
    }
}
