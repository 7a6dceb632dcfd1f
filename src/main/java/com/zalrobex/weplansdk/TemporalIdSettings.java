package com.zalrobex.weplansdk;

/**
 * Read and written by TemporalIdSettingsSerializer (the members it uses).
 */
public interface TemporalIdSettings {
    int getValidDays();
    boolean isRealAccountInfoEnabled();
    boolean isCanUseTemporalId();

    /**
     * The values a setting takes when its key is missing from the JSON, as the older reader
     * (unnamed/AccountInfoSettings) gives them.
     */
    final class Companion implements TemporalIdSettings {
        public static final Companion instance = new Companion();

        private Companion() {
        }

        @Override
        public int getValidDays() {
            return 1;
        }

        @Override
        public boolean isRealAccountInfoEnabled() {
            return true;
        }

        @Override
        public boolean isCanUseTemporalId() {
            return true;
        }
    }
}
