/*
 * Converts YouTube settings to and from a JSON object with two nested members, kpiSettings and
 * params. A single Gson, built lazily from GsonHolder on first use, maps both members.
 * Deserializing wraps the object in Settings, whose constructor parses both members at once and
 * fills defaults for missing ones. Serializing reads the two getters back into a new object. The
 * Companion only exposes the lazy Gson, so every conversion in this file uses the same instance.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class YoutubeSettingsSerializer implements ItemSerializer<YoutubeSettings> {
    @Override
    public YoutubeSettings deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        return new Settings((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(YoutubeSettings youtubeSettings, Type type, JsonSerializationContext serializationContext) {
        if (youtubeSettings == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("kpiSettings", Companion.gsonOf(Companion).toJsonTree(youtubeSettings.getKpiSettings(), YoutubeKpiSettings.class));
        jsonObject.add("params", Companion.gsonOf(Companion).toJsonTree(youtubeSettings.getParams(), YoutubeParams.class));
        return jsonObject;
    }

    public static final class Settings implements YoutubeSettings {

        private final YoutubeKpiSettings kpiSettings;

        private final YoutubeParams params;

        /**
         * Missing members are handled differently. An absent kpiSettings is stored as null and
         * replaced only when read. An absent params is replaced by DefaultYoutubeParams here, so
         * params is never null after construction. A member that is present but not an object
         * makes getAsJsonObject throw.
         */
        public Settings(JsonObject jsonObject) {
            JsonElement jsonElement = jsonObject.get("kpiSettings");
            YoutubeParams youtubeParams = null;
            JsonObject jsonObject2 = jsonElement == null ? null : jsonElement.getAsJsonObject();
            this.kpiSettings = (YoutubeKpiSettings) (jsonObject2 == null ? null : Companion.gsonOf(Companion).fromJson(jsonObject2, YoutubeKpiSettings.class));
            JsonElement jsonElement2 = jsonObject.get("params");
            JsonObject jsonObject3 = null;
            if (jsonElement2 != null) {
                jsonObject3 = jsonElement2.getAsJsonObject();
            }
            if (jsonObject3 != null) {
                youtubeParams = (YoutubeParams) Companion.gsonOf(Companion).fromJson(jsonObject3, YoutubeParams.class);
            }
            this.params = youtubeParams == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE : youtubeParams;
        }

        @Override
        public YoutubeKpiSettings getKpiSettings() {
            YoutubeKpiSettings youtubeKpiSettings = this.kpiSettings;
            // Callers never see null. A null stored value reads as
            // YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE.
            return youtubeKpiSettings == null ? YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE : youtubeKpiSettings;
        }

        @Override
        public YoutubeParams getParams() {
            return this.params;
        }

        @Override
        public String getSummary() {
            return YoutubeSettings.YoutubeSettingsUtils.getListKey(this);
        }

        @Override
        public String toJsonString() {
            return YoutubeSettings.YoutubeSettingsUtils.toJson(this);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's lazy without a mode argument synchronizes initialization, so GsonHolder.invoke runs
     * once even under concurrent first use, and later reads return the cached Gson.
     */
    private static final Lazy gsonDelegate = LazyKt.lazy(GsonHolder.instance);

    public static final Lazy getGsonDelegate() {
        return gsonDelegate;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) YoutubeSettingsSerializer.getGsonDelegate().getValue();
        }

        public static final Gson gsonOf(Companion companion) {
            return companion.getGson();
        }
    }
}
