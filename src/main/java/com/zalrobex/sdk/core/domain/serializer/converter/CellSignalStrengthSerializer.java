package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.weplansdk.CellSignalStrength;

import java.lang.reflect.Type;

/**
 * Writes the fields that every cell signal strength shares: its source's code and, when available, its dbm and
 * asu level. Each technology's serializer adds its own readings to this object and reads the shared ones back
 * under the keys of Companion (a missing dbm is Integer.MAX_VALUE, a missing asu level 99). The readers also
 * look up a level key (missing: 0); no shared member gives a level, so none is written here.
 */
public final class CellSignalStrengthSerializer {

    public JsonElement serializeSignal(CellSignalStrength src, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("source", src.getSource().getValue());
        // Integer.MAX_VALUE marks a reading that is not available
        if (src.getDbm() != Integer.MAX_VALUE) {
            json.addProperty(Companion.INSTANCE.getDbmKey(), src.getDbm());
        }
        if (src.getAsuLevel() != Integer.MAX_VALUE) {
            json.addProperty(Companion.INSTANCE.getAsuKey(), src.getAsuLevel());
        }
        return json;
    }

    /**
     * The shared keys.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public String getDbmKey() {
            return "dbm";
        }

        public String getAsuKey() {
            return "asuLevel";
        }

        public String getLevelKey() {
            return "level";
        }
    }
}
