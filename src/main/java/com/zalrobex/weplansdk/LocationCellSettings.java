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
     * The values a setting takes when its key is missing from the JSON, as the older reader (unnamed/LocationConfig)
     * gives them; applyLimitsOnCalls true, as the older converter (unnamed/LocationSettingsAdapter) writes it.
     */
    final class Default implements LocationCellSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getMinAccuracy() {
            return 50;
        }

        @Override
        public long getCellBanTime() {
            return 900000L;
        }

        @Override
        public boolean applyLimitsOnCalls() {
            return true;
        }

        @Override
        public int getMaxElapsedTime() {
            return 1000;
        }

        @Override
        public int getGeohashLevel() {
            return 7;
        }
    }
}
