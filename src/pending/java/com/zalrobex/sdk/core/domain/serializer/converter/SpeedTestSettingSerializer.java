package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.SpeedTestConfig;
import com.zalrobex.weplansdk.SpeedTestKpiSettings;
import com.zalrobex.weplansdk.SpeedTestSetting;

import java.lang.reflect.Type;

import unnamed.Arrays2;
import unnamed.DecodeContext;
import unnamed.EncodeContext;
import unnamed.JsonTreeElement;
import unnamed.JsonTreeMapper;
import unnamed.JsonTreeObject;
import unnamed.LazyValue;
import unnamed.LazyValues;

public final class SpeedTestSettingSerializer implements ItemSerializer<SpeedTestSetting> {

    /**
     * All parts are parsed eagerly. Each part that is missing or not convertible falls back to
     * SpeedTestSetting.Defaults or DefaultTestPoint.
     */
    public static final class JsonSpeedTestSetting implements SpeedTestSetting {

        private final SpeedTestKpiSettings kpi;
        private final SpeedTestConfig config;
        private final TestPoint server;

        public JsonSpeedTestSetting(JsonTreeObject json) {
            SpeedTestKpiSettings tmpKpiSetting = null;
            JsonTreeElement kpiJsonElement = json.get("kpi");
            // kpi is converted only when the element gives a non-null object from asObject().
            // Otherwise the default KPI settings apply.
            if (kpiJsonElement != null && kpiJsonElement.asObject() != null) {
                tmpKpiSetting = (SpeedTestKpiSettings) Companion.getGson().fromTree(kpiJsonElement.asObject(), SpeedTestKpiSettings.class);
            }
            this.kpi = tmpKpiSetting == null ? SpeedTestSetting.Defaults.INSTANCE.getKpiSettings() : tmpKpiSetting;

            SpeedTestConfig tmpConfig = null;
            JsonTreeElement configJsonElement = json.get("config");
            // config follows the same object check and default fallback as kpi.
            if (configJsonElement != null && configJsonElement.asObject() != null) {
                tmpConfig = (SpeedTestConfig) Companion.getGson().fromTree(configJsonElement.asObject(), SpeedTestConfig.class);
            }
            this.config = tmpConfig == null ? SpeedTestSetting.Defaults.INSTANCE.getConfig() : tmpConfig;

            TestPoint tmpTestPoint = null;
            JsonTreeElement serverJsonElement = json.get("server");
            // server skips the asObject() check and hands the element straight to the mapper.
            if (serverJsonElement != null) {
                tmpTestPoint = (TestPoint) Companion.getGson().fromTree(serverJsonElement, TestPoint.class);
            }
            this.server = tmpTestPoint == null ? TestPoint.DefaultTestPoint.INSTANCE : tmpTestPoint;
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
        public SpeedTestConfig getConfig() {
            return config;
        }

        @Override
        public String toJsonString() {
            return SpeedTestSetting.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public SpeedTestSetting deserialize(JsonTreeElement json, Type type, DecodeContext context) {
        if (json == null) {
            return null;
        }
        return new JsonSpeedTestSetting((JsonTreeObject) json);
    }

    @Override
    public JsonTreeElement serialize(SpeedTestSetting src, Type typeOfSrc, EncodeContext context) {
        if (src == null) {
            return null;
        }

        JsonTreeObject json = new JsonTreeObject();
        // All three parts are always written, so reading this output converts each part through
        // the mapper and never takes the defaults.
        json.add("kpi", Companion.getGson().toTree(src.getKpiSettings(), SpeedTestKpiSettings.class));
        json.add("config", Companion.getGson().toTree(src.getConfig(), SpeedTestConfig.class));
        json.add("server", Companion.getGson().toTree(src.getServer(), TestPoint.class));

        return json;
    }

    public static final class Companion {

        /**
         * This list names every type this class converts through the mapper, so it must stay in
         * step with the kpi, config and server fields.
         */
        private static final LazyValue gsonLazy = LazyValues.of(() -> {
            return GsonFactory.Companion.create(Arrays2.listOf(new Class[]{
                    TestPoint.class,
                    SpeedTestConfig.class,
                    SpeedTestKpiSettings.class
            }));
        });

        private final LazyValue getGsonLazy() {
            return gsonLazy;
        }

        private final JsonTreeMapper getGson() {
            return (JsonTreeMapper) getGsonLazy().getValue();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
