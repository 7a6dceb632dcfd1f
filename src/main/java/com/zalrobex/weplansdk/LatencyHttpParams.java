package com.zalrobex.weplansdk;

import java.util.Collections;

/**
 * Read and written by LatencyHttpParamsSerializer (the members it uses).
 */
public interface LatencyHttpParams {
    int getPacketSizeBytes();
    double getIntervalSeconds();
    int getCount();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON, as the older reader
     * (unnamed/PacketProbeConfig) gives them.
     */
    final class Default implements LatencyHttpParams {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getPacketSizeBytes() {
            return 56;
        }

        @Override
        public double getIntervalSeconds() {
            return 0.4;
        }

        @Override
        public int getCount() {
            return 10;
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

        public static String toJsonString(LatencyHttpParams value) {
            return GsonFactory.Companion.create(Collections.singletonList(LatencyHttpParams.class)).toJson(value, LatencyHttpParams.class);
        }
    }
}
