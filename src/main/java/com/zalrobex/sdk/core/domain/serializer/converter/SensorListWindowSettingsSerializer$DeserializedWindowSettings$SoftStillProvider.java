/*
 * Supplies percentileSoftStill for DeserializedWindowSettings through a Kotlin lazy, so it runs on
 * the first getPercentileSoftStill call. It reads the double key from the captured JsonObject and,
 * when the key is absent, returns SensorListWindowSettings.Default's value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.SensorListWindowSettings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SensorListWindowSettingsSerializer$DeserializedWindowSettings$SoftStillProvider extends Lambda implements Function0 {
    final JsonObject json;

    public SensorListWindowSettingsSerializer$DeserializedWindowSettings$SoftStillProvider(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Double invoke() {
        // Only a missing key gives null here; a key holding JSON null or text makes getAsDouble
        // throw instead of defaulting.
        JsonElement element = json.get("percentileSoftStill");
        Double value = null;
        if (element != null) {
            value = element.getAsDouble();
        }
        // Falls back to the default settings when the field is absent
        return value == null ? SensorListWindowSettings.Default.INSTANCE.getPercentileSoftStill() : value.doubleValue();
    }
}
