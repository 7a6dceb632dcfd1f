/*
 * Converts location grouping settings, covering distance, accuracy and wifi scan limits, between a
 * JSON object and an immutable value. deserialize passes a JSON object to GroupSettings, which
 * reads six keys and takes each absent one from LocationGroupSettings.Default.INSTANCE. serialize
 * writes those six keys from any LocationGroupSettings. The key names match on both sides, so a
 * serialized object reads back with the same values.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LocationGroupSettings;

import java.lang.reflect.Type;

/**
 * Converts {@link LocationGroupSettings} to and from JSON.
 */
public final class LocationGroupSettingsSerializer implements ItemSerializer<LocationGroupSettings> {

    /**
     * Single instance of the Companion, which has no members and a private constructor.
     */
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Each field is fixed at construction and the getters return it unchanged. The getters appear
     * in a different order from the constructor, and that order carries no meaning.
     */
    public static final class GroupSettings implements LocationGroupSettings {

        private final int maxDistance;
        private final int maxAccuracy;
        private final int minWifiRssi;
        private final int maxWifi;
        private final long minTimeTriggerWifiScan;
        private final long maxTimeGroupByWifiScan;

        public GroupSettings(JsonObject jsonObject) {
            // Example: {"maxDistance": 200} sets maxDistance to 200 and takes the other five
            // values from the defaults, and an empty object yields the defaults exactly. A key
            // holding JSON null is not absent, so it reaches getAsInt() or getAsLong() on a
            // JsonNull and throws.
            JsonElement maxDistance = jsonObject.get("maxDistance");
            this.maxDistance = maxDistance == null ? LocationGroupSettings.Default.INSTANCE.getMaxDistance() : maxDistance.getAsInt();
            JsonElement maxAccuracy = jsonObject.get("maxAccuracy");
            this.maxAccuracy = maxAccuracy == null ? LocationGroupSettings.Default.INSTANCE.getMaxAccuracy() : maxAccuracy.getAsInt();
            JsonElement minWifiRssi = jsonObject.get("minWifiRssi");
            this.minWifiRssi = minWifiRssi == null ? LocationGroupSettings.Default.INSTANCE.getMinWifiRssi() : minWifiRssi.getAsInt();
            JsonElement maxWifi = jsonObject.get("maxWifi");
            this.maxWifi = maxWifi == null ? LocationGroupSettings.Default.INSTANCE.getMaxWifi() : maxWifi.getAsInt();
            JsonElement minTimeTriggerWifiScan = jsonObject.get("minTimeTriggerWifiScan");
            // The two wifi scan times are longs and are read with getAsLong(). The four other fields are
            // ints read with getAsInt().
            this.minTimeTriggerWifiScan = minTimeTriggerWifiScan == null ? LocationGroupSettings.Default.INSTANCE.getMinTimeTriggerWifiScan() : minTimeTriggerWifiScan.getAsLong();
            JsonElement maxTimeGroupByWifiScan = jsonObject.get("maxTimeGroupByWifiScan");
            this.maxTimeGroupByWifiScan = maxTimeGroupByWifiScan == null ? LocationGroupSettings.Default.INSTANCE.getMaxTimeGroupByWifiScan() : maxTimeGroupByWifiScan.getAsLong();
        }

        @Override
        public long getMinTimeTriggerWifiScan() {
            return minTimeTriggerWifiScan;
        }

        @Override
        public int getMaxWifi() {
            return maxWifi;
        }

        @Override
        public int getMinWifiRssi() {
            return minWifiRssi;
        }

        @Override
        public int getMaxAccuracy() {
            return maxAccuracy;
        }

        @Override
        public long getMaxTimeGroupByWifiScan() {
            return maxTimeGroupByWifiScan;
        }

        @Override
        public int getMaxDistance() {
           return maxDistance;
        }
    }

    @Override
    public LocationGroupSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null input yields null. A non-null value that is not an JsonObject throws ClassCastException.
        JsonObject jsonObject = json == null ? null : (JsonObject)json;
        return jsonObject == null ? null : new GroupSettings(jsonObject);
    }

    @Override
    public JsonElement serialize(LocationGroupSettings src, Type typeOfSrc, JsonSerializationContext context) {
        // A null settings object maps to a null element rather than to an empty object.
        if (src == null) {
            return null;
        }

        // Every key is written on each call, defaults included, so the output always has six
        // entries whatever the source values are.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("maxDistance", src.getMaxDistance());
        jsonObject.addProperty("maxAccuracy", src.getMaxAccuracy());
        jsonObject.addProperty("minWifiRssi", src.getMinWifiRssi());
        jsonObject.addProperty("maxWifi", src.getMaxWifi());
        jsonObject.addProperty("minTimeTriggerWifiScan", src.getMinTimeTriggerWifiScan());
        jsonObject.addProperty("maxTimeGroupByWifiScan", src.getMaxTimeGroupByWifiScan());

        return jsonObject;
    }
}
