/*
 * Converts AnalysisSettings to a JsonObject holding loadWaitMillis and maxWaitMillis, and back
 * through WebAnalysisSettingsData, whose constructor reads both keys at once and uses
 * AnalysisSettings.Defaults for any absent key. The two directions treat null differently:
 * serialize turns null settings into an empty object, which reads back as all defaults, while
 * deserialize turns a null element into null.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.AnalysisSettings;

import java.lang.reflect.Type;

public final class WebAnalysisSettingsSerializer implements ItemSerializer<AnalysisSettings> {
    /**
     * The Companion declares no fields or methods beyond its constructors.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public AnalysisSettings deserialize(JsonElement zx3Var, Type type, JsonDeserializationContext wx3Var) {
        if (zx3Var == null) {
            return null;
        }
        return new WebAnalysisSettingsData((JsonObject) zx3Var);
    }

    @Override
    public JsonElement serialize(AnalysisSettings analysisSettings, Type type, JsonSerializationContext az3Var) {
        JsonObject ry3Var = new JsonObject();
        // An empty object, not null, is returned for null settings; deserializing that {} then
        // gives both default values.
        if (analysisSettings == null) {
            return ry3Var;
        }
        ry3Var.addProperty("loadWaitMillis", analysisSettings.getLoadWaitMillis());
        ry3Var.addProperty("maxWaitMillis", analysisSettings.getMaxWaitMillis());
        return ry3Var;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker b02Var) {
            this();
        }
    }

    /**
     * Values are fixed in the constructor; a present key that cannot be read as a long throws
     * there.
     */
    public static final class WebAnalysisSettingsData implements AnalysisSettings {
        private final long loadWaitMillis;
        private final long maxWaitMillis;

        public WebAnalysisSettingsData(JsonObject ry3Var) {
            JsonElement loadWaitMillisJson = ry3Var.get("loadWaitMillis");
            Long maxWait = null;
            Long loadWait;
            // Each value falls back to its default only when its key is absent; a present key is
            // read with getAsLong().
            if (loadWaitMillisJson == null) {
                loadWait = null;
            } else {
                loadWait = loadWaitMillisJson.getAsLong();
            }
            // For example {"loadWaitMillis":2000} gives a load wait of 2000 and the default max
            // wait.
            this.loadWaitMillis = loadWait == null ? AnalysisSettings.Defaults.INSTANCE.getLoadWaitMillis() : loadWait.longValue();
            JsonElement maxWaitMillisJson = ry3Var.get("maxWaitMillis");
            if (maxWaitMillisJson != null) {
                maxWait = maxWaitMillisJson.getAsLong();
            }
            this.maxWaitMillis = maxWait == null ? AnalysisSettings.Defaults.INSTANCE.getMaxWaitMillis() : maxWait.longValue();
        }

        @Override // com.zalrobex.weplansdk.AnalysisSettings
        public long getLoadWaitMillis() {
            return this.loadWaitMillis;
        }

        @Override // com.zalrobex.weplansdk.AnalysisSettings
        public long getMaxWaitMillis() {
            return this.maxWaitMillis;
        }

        @Override // com.zalrobex.weplansdk.AnalysisSettings
        public String toJsonString() {
            // The JSON text comes from AnalysisSettings.JsonHelper with this instance, not from
            // serialize above.
            return AnalysisSettings.JsonHelper.toJson(this);
        }
    }
}
