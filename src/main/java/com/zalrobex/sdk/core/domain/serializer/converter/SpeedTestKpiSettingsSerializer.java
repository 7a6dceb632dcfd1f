/*
 * Round-trips speed-test KPI settings as an empty JSON object: deserialize yields a
 * DefaultSpeedTestKpiSettings that ignores the object's contents, and serialize writes {} whatever
 * the source holds.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SpeedTestKpiSettings;

import java.lang.reflect.Type;

import unnamed.MarkerAnnotation;

@MarkerAnnotation
public final class SpeedTestKpiSettingsSerializer implements ItemSerializer<SpeedTestKpiSettings> {

    public static final class DefaultSpeedTestKpiSettings implements SpeedTestKpiSettings {

        // No settings are read from the JSON object
        public DefaultSpeedTestKpiSettings(JsonObject json) {
        }
    }

    @Override
    public SpeedTestKpiSettings deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element fails this cast with ClassCastException.
        return new DefaultSpeedTestKpiSettings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(SpeedTestKpiSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        // No properties are added, so reading this back gives a DefaultSpeedTestKpiSettings again.
        JsonObject json = new JsonObject();

        return json;
    }

}
