package com.zalrobex.weplansdk;

/**
 * Read and written by LocationGroupSettingsSerializer (the members it uses).
 */
public interface LocationGroupSettings {
    long getMinTimeTriggerWifiScan();
    int getMaxWifi();
    int getMinWifiRssi();
    int getMaxAccuracy();
    long getMaxTimeGroupByWifiScan();
    int getMaxDistance();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements LocationGroupSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public long getMinTimeTriggerWifiScan() {
            return 0L;
        }

        @Override
        public int getMaxWifi() {
            return 0;
        }

        @Override
        public int getMinWifiRssi() {
            return 0;
        }

        @Override
        public int getMaxAccuracy() {
            return 0;
        }

        @Override
        public long getMaxTimeGroupByWifiScan() {
            return 0L;
        }

        @Override
        public int getMaxDistance() {
            return 0;
        }
    }
}
