package com.zalrobex.weplansdk;

import unnamed.WifiStandard;

/**
 * The Wi-Fi network in use (other files call it WifiData): its signal, frequency and link speed,
 * its access point and hashed name, its provider (WifiProviderInfo) and what its addresses allow.
 * Members as CellDataSyncableSerializer reads them; kept as JSON by WifiDataSerializer (the event
 * rows' "wifi" column, EventSyncableEntity).
 */
public interface IpCapabilities extends WifiProviderInfo {
    Companion Companion = new Companion();

    boolean supportsIpV6();

    int getRssi();

    int getFrequency();

    int getChannel();

    int getLinkSpeed();

    String getWifiBssid();

    String getSsidHash();

    String getNormalizedSsidHash();

    /** May be null. */
    String getId();

    boolean getOffloading();

    /** Null when the device doesn't tell. */
    Boolean isCarrierWifi();

    /** Null where the transfer counters are unknown. */
    WifiPerformance getPerformance();

    WifiStandard getStandard();

    WifiSecurity getSecurity();

    WifiBand getBand();

    boolean isUnknown();

    String toJsonString();

    final class Companion {
        private final GsonParser parser = GsonFactory.Companion.create(IpCapabilities.class);

        private Companion() {
        }

        /** The Wi-Fi data kept as JSON, null for a null or unreadable text. */
        public IpCapabilities fromJson(String json) {
            if (json == null) {
                return null;
            }
            try {
                return (IpCapabilities) parser.deserialize(json);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(IpCapabilities wifiData) {
            return Companion.parser.serialize(wifiData);
        }
    }
}
