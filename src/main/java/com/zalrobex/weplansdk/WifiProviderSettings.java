package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Written here from its caller (WifiProviderSettingsSerializer): the settings of the SDK's Wi-Fi provider
 * database, how many days a known or an unknown Wi-Fi's entry stays valid, and the SSID lists of offloading
 * and allowed networks.
 */
public interface WifiProviderSettings {
    boolean isSsidInfoEnabled();

    WeplanDate getDatabaseUpdateDate();

    int getUnknownWifiValidDays();

    int getKnownWifiValidDays();

    boolean isUpdateOnInvalidation();

    List<String> getWifiOffloadingSsidList();

    List<String> getWifiOffloadingSsidHashList();

    List<String> getWifiNormalizedSsidAllowedHashList();

    boolean isValid();

    /**
     * The values a setting takes for a key missing from its JSON (invented here: no SSID info, no update
     * yet, a week for an unknown Wi-Fi and a month for a known one, no lists).
     */
    final class DefaultWifiProviderSettings implements WifiProviderSettings {
        public static final DefaultWifiProviderSettings INSTANCE = new DefaultWifiProviderSettings();

        private DefaultWifiProviderSettings() {
        }

        @Override
        public boolean isSsidInfoEnabled() {
            return false;
        }

        @Override
        public WeplanDate getDatabaseUpdateDate() {
            return new WeplanDate(0L);
        }

        @Override
        public int getUnknownWifiValidDays() {
            return 7;
        }

        @Override
        public int getKnownWifiValidDays() {
            return 30;
        }

        @Override
        public boolean isUpdateOnInvalidation() {
            return false;
        }

        @Override
        public List<String> getWifiOffloadingSsidList() {
            return CollectionsKt.emptyList();
        }

        @Override
        public List<String> getWifiOffloadingSsidHashList() {
            return CollectionsKt.emptyList();
        }

        @Override
        public List<String> getWifiNormalizedSsidAllowedHashList() {
            return CollectionsKt.emptyList();
        }

        @Override
        public boolean isValid() {
            return Validator.validate(this);
        }
    }

    /**
     * The validity rule is in no file: here settings are valid when both periods are at least a day
     * (invented here).
     */
    final class Validator {
        private Validator() {
        }

        public static boolean validate(WifiProviderSettings settings) {
            return settings.getUnknownWifiValidDays() > 0 && settings.getKnownWifiValidDays() > 0;
        }
    }
}
