package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.SensorListWindowSettings;

import unnamed.EntityFactory;
import unnamed.LambdaBase;
import unnamed.JsonElement;
import unnamed.JsonObject;

/**
 * Lazy source for sensorDelay, evaluated once when DeserializedWindowSettings first reads it.
 */
final class SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorDelayProvider extends LambdaBase implements EntityFactory {
    final JsonObject json;

    public SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorDelayProvider(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        JsonElement element = json.get("sensorDelay");
        Integer value = null;
        if (element != null) {
            // A fractional number is truncated, so 2.7 reads as 2. A JSON null throws; only an
            // absent key falls back.
            value = element.getAsInt();
        }
        // Falls back to the default settings when the field is absent
        return value == null ? SensorListWindowSettings.Default.INSTANCE.getSensorDelay() : value.intValue();
    }
}
