package com.zalrobex.weplansdk;

/**
 * Read and written by DataInfoSettingsSerializer (the members it uses).
 */
public interface DataInfoConfig {
    int getValidDays();
    boolean shouldDeleteOld();
    boolean isForegroundUsageAllowed();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements DataInfoConfig {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getValidDays() {
            return 0;
        }

        @Override
        public boolean shouldDeleteOld() {
            return false;
        }

        @Override
        public boolean isForegroundUsageAllowed() {
            return false;
        }
    }
}
