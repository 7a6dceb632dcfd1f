/*
 * Converts location cell settings between a flat JSON object and an immutable value object.
 * deserialize hands a JSON object to CellSettings, whose constructor reads five keys and fills any
 * absent key from LocationCellSettings.Default.INSTANCE. serialize writes the same five keys back
 * from any LocationCellSettings. Both sides use identical key names, so an object written by
 * serialize and read back keeps every value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LocationCellSettings;

import java.lang.reflect.Type;

/**
 * Converts {@link LocationCellSettings} to and from JSON.
 */
public final class LocationCellSettingsSerializer implements ItemSerializer<LocationCellSettings> {

    /**
     * Single instance of the Companion, which has no members. Its constructor is private, so
     * instances come only from inside this class.
     */
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Immutable snapshot built once from JSON. The getters only return the stored primitive
     * fields, so later changes to the source JsonObject do not reach it.
     */
    public static final class CellSettings implements LocationCellSettings {

        private final int minAccuracy;
        private final int maxElapsedTime;
        private final int geohashLevel;
        private final long cellBanTime;
        private final boolean applyLimitsOnCalls;

        public CellSettings(JsonObject jsonObject) {
            // Only an absent key falls back to the default, because get() returns null just in
            // that case. A key present with JSON null yields a JsonNull, whose getAsInt() throws.
            // A numeric string such as "50" is parsed by Gson to 50.
            JsonElement minAccuracy = jsonObject.get("locationMinAccuracy");
            this.minAccuracy = minAccuracy == null ? LocationCellSettings.Default.INSTANCE.getMinAccuracy() : minAccuracy.getAsInt();
            JsonElement maxElapsedTime = jsonObject.get("locationMaxElapsedTime");
            this.maxElapsedTime = maxElapsedTime == null ? LocationCellSettings.Default.INSTANCE.getMaxElapsedTime() : maxElapsedTime.getAsInt();
            JsonElement geohashLevel = jsonObject.get("locationGeohashLevel");
            this.geohashLevel = geohashLevel == null ? LocationCellSettings.Default.INSTANCE.getGeohashLevel() : geohashLevel.getAsInt();
            JsonElement cellBanTime = jsonObject.get("cellBanTime");
            // cellBanTime is the only long here, so it is read with getAsLong() while the int fields use
            // getAsInt().
            this.cellBanTime = cellBanTime == null ? LocationCellSettings.Default.INSTANCE.getCellBanTime() : cellBanTime.getAsLong();
            JsonElement applyLimitsOnCalls = jsonObject.get("applyLimitsOnCalls");
            this.applyLimitsOnCalls = applyLimitsOnCalls == null ? LocationCellSettings.Default.INSTANCE.applyLimitsOnCalls() : applyLimitsOnCalls.getAsBoolean();
        }

        @Override
        public int getMinAccuracy() {
            return minAccuracy;
        }

        @Override
        public long getCellBanTime() {
            return cellBanTime;
        }

        @Override
        public boolean applyLimitsOnCalls() {
            return applyLimitsOnCalls;
        }

        @Override
        public int getMaxElapsedTime() {
            return maxElapsedTime;
        }

        @Override
        public int getGeohashLevel() {
            return geohashLevel;
        }
    }

    @Override
    public LocationCellSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null input yields null. A non-null value that is not an JsonObject throws ClassCastException.
        JsonObject jsonObject = json == null ? null : (JsonObject)json;
        return jsonObject == null ? null : new CellSettings(jsonObject);
    }

    @Override
    public JsonElement serialize(LocationCellSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        // All five keys are written on every call, with no default filtering, so a value equal to
        // its default still appears in the output.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("locationMinAccuracy", src.getMinAccuracy());
        jsonObject.addProperty("locationMaxElapsedTime", src.getMaxElapsedTime());
        jsonObject.addProperty("locationGeohashLevel", src.getGeohashLevel());
        jsonObject.addProperty("cellBanTime", src.getCellBanTime());
        jsonObject.addProperty("applyLimitsOnCalls", src.applyLimitsOnCalls());

        return jsonObject;
    }
}
