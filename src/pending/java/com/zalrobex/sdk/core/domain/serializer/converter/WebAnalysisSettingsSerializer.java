package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.AnalysisSettings;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts AnalysisSettings, which has two long fields. Missing keys read back as
 * AnalysisSettings.Defaults values.
 */
public final class WebAnalysisSettingsSerializer implements ItemSerializer<AnalysisSettings> {
    public static final Companion companion = new Companion(null);

    @Override
    public AnalysisSettings deserialize(zx3 zx3Var, Type type, wx3 wx3Var) {
        if (zx3Var == null) {
            return null;
        }
        return new WebAnalysisSettingsData((ry3) zx3Var);
    }

    @Override
    public zx3 serialize(AnalysisSettings analysisSettings, Type type, az3 az3Var) {
        ry3 ry3Var = new ry3();
        // Unlike deserialize, a null input yields an empty object rather than null. Reading that
        // object back gives the default settings.
        if (analysisSettings == null) {
            return ry3Var;
        }
        ry3Var.y("loadWaitMillis", analysisSettings.getLoadWaitMillis());
        ry3Var.y("maxWaitMillis", analysisSettings.getMaxWaitMillis());
        return ry3Var;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 b02Var) {
            this();
        }
    }

    public static final class WebAnalysisSettingsData implements AnalysisSettings {
        private final long loadWaitMillis;
        private final long maxWaitMillis;

        public WebAnalysisSettingsData(ry3 ry3Var) {
            zx3 loadWaitMillisJson = ry3Var.E("loadWaitMillis");
            Long maxWait = null;
            Long loadWait;
            // Each value falls back to its default only when its key is absent; a present key is
            // read with o().
            if (loadWaitMillisJson == null) {
                loadWait = null;
            } else {
                loadWait = loadWaitMillisJson.o();
            }
            this.loadWaitMillis = loadWait == null ? AnalysisSettings.Defaults.INSTANCE.getLoadWaitMillis() : loadWait.longValue();
            zx3 maxWaitMillisJson = ry3Var.E("maxWaitMillis");
            if (maxWaitMillisJson != null) {
                maxWait = maxWaitMillisJson.o();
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
            return AnalysisSettings.JsonHelper.toJson(this);
        }
    }
}
