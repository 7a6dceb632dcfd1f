package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * Read and written by LatencyHttpKpiSettingsSerializer (the members it uses).
 */
public interface LatencyHttpKpiSettings {
    List<LatencyHttpTestPoint> getTestPointList();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements LatencyHttpKpiSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public List<LatencyHttpTestPoint> getTestPointList() {
            return Collections.emptyList();
        }
    }
}
