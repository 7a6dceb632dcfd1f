package com.zalrobex.weplansdk;

/**
 * Read and written by LocationCellSettingsSerializer (the members it uses).
 */
public interface LocationCellSettings {
    int getMinAccuracy();
    long getCellBanTime();
    boolean applyLimitsOnCalls();
    int getMaxElapsedTime();
    int getGeohashLevel();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements LocationCellSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getMinAccuracy() {
            return 0;
        }

        @Override
        public long getCellBanTime() {
            return 0L;
        }

        @Override
        public boolean applyLimitsOnCalls() {
            return false;
        }

        @Override
        public int getMaxElapsedTime() {
            return 0;
        }

        @Override
        public int getGeohashLevel() {
            return 0;
        }
    }
}
