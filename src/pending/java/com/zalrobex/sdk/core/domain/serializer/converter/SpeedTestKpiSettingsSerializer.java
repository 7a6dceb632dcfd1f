package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SpeedTestKpiSettings;

import java.lang.reflect.Type;

import unnamed.DecodeContext;
import unnamed.EncodeContext;
import unnamed.JsonTreeElement;
import unnamed.JsonTreeObject;
import unnamed.MarkerAnnotation;

@MarkerAnnotation
public final class SpeedTestKpiSettingsSerializer implements ItemSerializer<SpeedTestKpiSettings> {

    /**
     * This class has no fields. The JSON content is ignored, so any object deserializes to an
     * equivalent instance.
     */
    public static final class DefaultSpeedTestKpiSettings implements SpeedTestKpiSettings {

        // No settings are read from the JSON object
        public DefaultSpeedTestKpiSettings(JsonTreeObject json) {
        }
    }

    @Override
    public SpeedTestKpiSettings deserialize(JsonTreeElement json, Type type, DecodeContext context) {
        if (json == null) {
            return null;
        }
        return new DefaultSpeedTestKpiSettings((JsonTreeObject) json);
    }

    @Override
    public JsonTreeElement serialize(SpeedTestKpiSettings src, Type typeOfSrc, EncodeContext context) {
        if (src == null) {
            return null;
        }

        // This always writes an empty object whatever src holds, which matches a reader that reads
        // nothing.
        JsonTreeObject json = new JsonTreeObject();

        return json;
    }

}
