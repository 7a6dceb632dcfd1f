/*
 * Converts speed test settings, made of KPI settings, a Settings2 config and a TestPoint server,
 * to and from JSON as three nested objects. All nested conversion goes through one Gson that
 * Companion builds from GsonFactory with those three classes. JsonSpeedTestSetting parses eagerly.
 * It substitutes SpeedTestSetting.Defaults values or TestPoint.DefaultTestPoint.instance for any
 * section that is absent, of the wrong JSON shape or mapped to null, while serialize always writes
 * all three keys.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.SpeedTestKpiSettings;
import com.zalrobex.weplansdk.SpeedTestSetting;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Settings2;

public final class SpeedTestSettingSerializer implements ItemSerializer<SpeedTestSetting> {

    public static final class JsonSpeedTestSetting implements SpeedTestSetting {

        private final SpeedTestKpiSettings kpi;
        private final Settings2 config;
        private final TestPoint server;

        public JsonSpeedTestSetting(JsonObject json) {
            SpeedTestKpiSettings tmpKpiSetting = null;
            JsonElement kpiJsonElement = json.get("kpi");
            // kpi is converted only when the element is a JSON object.
            // Otherwise the default KPI settings apply.
            if (kpiJsonElement != null && kpiJsonElement.isJsonObject()) {
                tmpKpiSetting = (SpeedTestKpiSettings) Companion.getGson().fromJson(kpiJsonElement.getAsJsonObject(), SpeedTestKpiSettings.class);
            }
            // Example: {"kpi":5} is not an object, so kpi comes from
            // SpeedTestSetting.Defaults.INSTANCE.getKpiSettings().
            this.kpi = tmpKpiSetting == null ? SpeedTestSetting.Defaults.INSTANCE.getKpiSettings() : tmpKpiSetting;

            Settings2 tmpConfig = null;
            JsonElement configJsonElement = json.get("config");
            // Same rule as kpi: config is mapped only from a JSON object, so "config": [] or an
            // absent key falls back to the default config.
            if (configJsonElement != null && configJsonElement.isJsonObject()) {
                tmpConfig = (Settings2) Companion.getGson().fromJson(configJsonElement.getAsJsonObject(), Settings2.class);
            }
            this.config = tmpConfig == null ? SpeedTestSetting.Defaults.INSTANCE.getConfig() : tmpConfig;

            TestPoint tmpTestPoint = null;
            JsonElement serverJsonElement = json.get("server");
            // server skips the getAsJsonObject() check and hands the element straight to the mapper.
            if (serverJsonElement != null) {
                tmpTestPoint = (TestPoint) Companion.getGson().fromJson(serverJsonElement, TestPoint.class);
            }
            // Used when the key is absent or Gson maps the element to null.
            this.server = tmpTestPoint == null ? TestPoint.DefaultTestPoint.instance : tmpTestPoint;
        }

        @Override
        public SpeedTestKpiSettings getKpiSettings() {
            return kpi;
        }

        @Override
        public TestPoint getServer() {
            return server;
        }

        @Override
        public Settings2 getConfig() {
            return config;
        }

        @Override
        public String toJsonString() {
            return SpeedTestSetting.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public SpeedTestSetting deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Any non-object element fails this cast with ClassCastException before any section is
        // read.
        return new JsonSpeedTestSetting((JsonObject) json);
    }

    @Override
    public JsonElement serialize(SpeedTestSetting src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        // Gson's toJsonTree writes a null getter result as JsonNull; reading that back,
        // isJsonObject() is false, so kpi and config return to their defaults.
        json.add("kpi", Companion.getGson().toJsonTree(src.getKpiSettings(), SpeedTestKpiSettings.class));
        json.add("config", Companion.getGson().toJsonTree(src.getConfig(), Settings2.class));
        json.add("server", Companion.getGson().toJsonTree(src.getServer(), TestPoint.class));

        return json;
    }

    public static final class Companion {

        /**
         * Built once on the first getGson call and shared by all instances; deserialize and
         * serialize both use this same Gson for the three nested types.
         */
        private static final Lazy gsonLazy = LazyKt.lazy(() -> {
            return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{
                    TestPoint.class,
                    Settings2.class,
                    SpeedTestKpiSettings.class
            }));
        });

        private final Lazy getGsonLazy() {
            return gsonLazy;
        }

        private final Gson getGson() {
            return (Gson) getGsonLazy().getValue();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
