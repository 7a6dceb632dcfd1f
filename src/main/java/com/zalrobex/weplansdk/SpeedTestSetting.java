package com.zalrobex.weplansdk;

import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestKpiSettingsSerializer;

import unnamed.Settings2;
import unnamed.SpeedTestConfig;

/**
 * The speed test's settings (SpeedTestSettingSerializer): its KPI settings, its servers and the test
 * point it measures against.
 */
public interface SpeedTestSetting {
    SpeedTestKpiSettings getKpiSettings();

    TestPoint getServer();

    Settings2 getConfig();

    String toJsonString();

    /** What each part takes when the settings JSON leaves it out: the servers' own defaults. */
    final class Defaults implements SpeedTestSetting {
        public static final Defaults INSTANCE = new Defaults();

        private final SpeedTestKpiSettings kpiSettings = new SpeedTestKpiSettingsSerializer.DefaultSpeedTestKpiSettings(new JsonObject());
        private final Settings2 config = new SpeedTestConfig(new JsonObject());

        private Defaults() {
        }

        @Override
        public SpeedTestKpiSettings getKpiSettings() {
            return kpiSettings;
        }

        @Override
        public TestPoint getServer() {
            return TestPoint.DefaultTestPoint.instance;
        }

        @Override
        public Settings2 getConfig() {
            return config;
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(SpeedTestSetting setting) {
            return new GsonSerializer(SpeedTestSetting.class).serialize(setting);
        }
    }
}
