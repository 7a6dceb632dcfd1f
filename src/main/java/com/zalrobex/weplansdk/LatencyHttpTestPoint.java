package com.zalrobex.weplansdk;

import java.util.Collections;

/**
 * Read and written by LatencyHttpTestPointSerializer (the members it uses).
 */
public interface LatencyHttpTestPoint {
    String getServer();
    String getPath();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements LatencyHttpTestPoint {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public String getServer() {
            return "";
        }

        @Override
        public String getPath() {
            return "";
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(LatencyHttpTestPoint value) {
            return GsonFactory.Companion.create(Collections.singletonList(LatencyHttpTestPoint.class)).toJson(value, LatencyHttpTestPoint.class);
        }
    }
}
