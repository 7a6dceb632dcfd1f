/*
 * Converts data-info settings to and from a JSON object with the booleans deleteOld and
 * foregroundUsageAllowed and the integer validDays. Writing copies the three getters into the
 * object. Reading builds a DataInfoSettings whose constructor reads each key on its own, so a
 * partial object keeps the values it has and takes the rest from DataInfoConfig.Default.INSTANCE.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataInfoConfig;

import java.lang.reflect.Type;

public final class DataInfoSettingsSerializer implements ItemSerializer<DataInfoConfig> {

    public static final Companion companion = new Companion(null);

    @Override
    public DataInfoConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null in gives null out, and anything other than a JSON object fails the cast.
        if (json == null) {
            return null;
        }

        return new DataInfoSettings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(DataInfoConfig settings, Type typeOfSrc, JsonSerializationContext context) {
        if (settings == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        // These keys are the ones DataInfoSettings reads, so a written object reads back to the
        // same three values.
        json.addProperty("deleteOld", settings.shouldDeleteOld());
        json.addProperty("validDays", settings.getValidDays());
        json.addProperty("foregroundUsageAllowed", settings.isForegroundUsageAllowed());
        return json;
    }

    /**
     * An empty holder; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class DataInfoSettings implements DataInfoConfig {
        private final boolean deleteOld;
        private final int validDays;
        private final boolean foregroundUsageAllowed;

        /**
         * Example: {"validDays":7} gives validDays 7, while deleteOld and foregroundUsageAllowed
         * come from the default instance. Only a missing key falls back; a key that is present is
         * always converted with its getAs call.
         */
        public DataInfoSettings(JsonObject json) {
            JsonElement deleteOldJson = json.get("deleteOld");
            Boolean deleteOldValue = null;
            if (deleteOldJson != null) {
                deleteOldValue = deleteOldJson.getAsBoolean();
            }
            this.deleteOld = deleteOldValue == null
                    ? DataInfoConfig.Default.INSTANCE.shouldDeleteOld()
                    : deleteOldValue.booleanValue();
            JsonElement validDaysJson = json.get("validDays");
            Integer validDaysValue = null;
            if (validDaysJson != null) {
                // The value is kept exactly as given, with no range check, so zero or negative day
                // counts pass through unchanged.
                validDaysValue = validDaysJson.getAsInt();
            }
            this.validDays = validDaysValue == null
                    ? DataInfoConfig.Default.INSTANCE.getValidDays()
                    : validDaysValue.intValue();
            JsonElement foregroundJson = json.get("foregroundUsageAllowed");
            Boolean foregroundValue = null;
            if (foregroundJson != null) {
                foregroundValue = foregroundJson.getAsBoolean();
            }
            this.foregroundUsageAllowed = foregroundValue == null
                    ? DataInfoConfig.Default.INSTANCE.isForegroundUsageAllowed()
                    : foregroundValue.booleanValue();
        }

        @Override
        public int getValidDays() {
            return this.validDays;
        }

        @Override
        public boolean shouldDeleteOld() {
            return this.deleteOld;
        }

        @Override
        public boolean isForegroundUsageAllowed() {
            return this.foregroundUsageAllowed;
        }
    }
}
