package com.zalrobex.weplansdk;

import java.util.Collections;

/**
 * Read and written by WebAnalysisSettingsSerializer (the members it uses).
 */
public interface AnalysisSettings {
    long getLoadWaitMillis();
    long getMaxWaitMillis();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Defaults implements AnalysisSettings {
        public static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        @Override
        public long getLoadWaitMillis() {
            return 0L;
        }

        @Override
        public long getMaxWaitMillis() {
            return 0L;
        }

        @Override
        public String toJsonString() {
            return JsonHelper.toJson(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class JsonHelper {
        private JsonHelper() {
        }

        public static String toJson(AnalysisSettings value) {
            return GsonFactory.Companion.create(Collections.singletonList(AnalysisSettings.class)).toJson(value, AnalysisSettings.class);
        }
    }
}
