package com.zalrobex.weplansdk;

/**
 * Read and written by PhoneCallSettingsSerializer (the members it uses).
 */
public interface PhoneCallSettingsInfo {
    boolean isSaveRawCallOTTBitrate();
    long getGapThresholdBytes();
    int getGapMinSize();
    int getLastNSecondsWindowSize();

    /**
     * The values a setting takes when its key is missing from the JSON, as the older reader (unnamed/GapConfig)
     * gives them.
     */
    final class Default implements PhoneCallSettingsInfo {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public boolean isSaveRawCallOTTBitrate() {
            return false;
        }

        @Override
        public long getGapThresholdBytes() {
            return 5000L;
        }

        @Override
        public int getGapMinSize() {
            return 3;
        }

        @Override
        public int getLastNSecondsWindowSize() {
            return 20;
        }
    }
}
