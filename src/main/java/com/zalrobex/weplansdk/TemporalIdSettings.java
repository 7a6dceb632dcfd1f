package com.zalrobex.weplansdk;

/**
 * Read and written by TemporalIdSettingsSerializer (the members it uses).
 */
public interface TemporalIdSettings {
    int getValidDays();
    boolean isRealAccountInfoEnabled();
    boolean isCanUseTemporalId();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Companion implements TemporalIdSettings {
        public static final Companion instance = new Companion();

        private Companion() {
        }

        @Override
        public int getValidDays() {
            return 0;
        }

        @Override
        public boolean isRealAccountInfoEnabled() {
            return false;
        }

        @Override
        public boolean isCanUseTemporalId() {
            return false;
        }
    }
}
