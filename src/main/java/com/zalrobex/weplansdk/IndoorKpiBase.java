package com.zalrobex.weplansdk;

/**
 * The indoor KPI's base settings (IndoorKpiSettingsSerializer.IndoorKpiBaseSerializer): how long a
 * Wi-Fi scan is held back after one (wifiScanBanTime).
 */
public interface IndoorKpiBase {
    long getScanBanTime();

    /**
     * The value the setting takes when its key is missing from the JSON: an hour (ms), as the first commit's older
     * reader of wifiScanBanTime (unnamed/StateLookup, kind 16) gives it.
     */
    final class Default implements IndoorKpiBase {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public long getScanBanTime() {
            return 3600000L;
        }
    }
}
