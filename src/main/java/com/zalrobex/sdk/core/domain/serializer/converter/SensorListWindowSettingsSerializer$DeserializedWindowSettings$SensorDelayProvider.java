/*
 * Supplies the sensorDelay value for DeserializedWindowSettings through a Kotlin lazy, so it runs
 * on the first getSensorDelay call. It reads the integer key from the captured JsonObject and,
 * when the key is absent, returns SensorListWindowSettings.Default's delay.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.SensorListWindowSettings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorDelayProvider extends Lambda implements Function0 {
    final JsonObject json;

    public SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorDelayProvider(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        // Only a missing key gives null here; a key holding JSON null or text makes getAsInt throw
        // instead of defaulting.
        JsonElement element = json.get("sensorDelay");
        Integer value = null;
        if (element != null) {
            value = element.getAsInt();
        }
        // Falls back to the default settings when the field is absent
        return value == null ? SensorListWindowSettings.Default.INSTANCE.getSensorDelay() : value.intValue();
    }
}
