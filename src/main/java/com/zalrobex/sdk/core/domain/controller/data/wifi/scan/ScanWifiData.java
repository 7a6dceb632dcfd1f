/*
 * Defines one Wi-Fi scan result (timestamp, RSSI, frequency, SSID, BSSID, security, capabilities,
 * channel width) plus JSON list conversion and frequency helpers. The companion serializes and
 * parses lists through a GsonParser that ScanWifiDataDbProvider builds on first use and dbLazy
 * keeps. fromJson gives an empty list rather than null. DefaultImpls holds static bodies for the
 * interface's default methods, each taking the instance as its first argument: a channel lookup
 * from a frequency in MHz, and a band lookup from getFrequency.
 */
package com.zalrobex.sdk.core.domain.controller.data.wifi.scan;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.WifiBand;
import com.zalrobex.weplansdk.WifiSecurity;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface ScanWifiData {
    Companion COMPANION = Companion.INSTANCE;

    int getChannel(int frequency);

    long getTimestamp();

    int getRssi();

    int getFrequency();

    String getSsid();

    WifiSecurity getSecurity();

    String getBssid();

    String getCapabilities();

    Integer getChannelWidth();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final Lazy dbLazy = LazyKt.lazy(ScanWifiDataDbProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends ScanWifiData>>() {};

        private Companion() {}

        private final GsonParser getDb() {
            return (GsonParser) dbLazy.getValue();
        }

        public final String toJson(List list) {
            return getDb().serializeList(list, Companion.listType);
        }

        public final List fromJson(String json) {
            List list;
            if (json == null) {
                list = null;
            } else {
                list = INSTANCE.getDb().deserializeList(json, Companion.listType);
            }
            // Null input and a null parse result both become the immutable Collections.EMPTY_LIST.
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            return list;
        }
    }

    abstract class DefaultImpls {
        // Maps a 2.4 GHz or 5 GHz frequency (MHz) to its Wi-Fi channel number, -1 if unknown
        public static int getChannel(ScanWifiData data, int frequency) {
            // Exact channel centres are matched first; 2484 sits 12 MHz above 2472 rather than 5,
            // so it needs its own match to give 14.
            if (frequency == 2412) {
                return 1;
            }
            if (frequency == 2417) {
                return 2;
            }
            if (frequency == 2422) {
                return 3;
            }
            if (frequency == 2427) {
                return 4;
            }
            if (frequency == 2432) {
                return 5;
            }
            if (frequency == 2437) {
                return 6;
            }
            if (frequency == 2442) {
                return 7;
            }
            if (frequency == 2447) {
                return 8;
            }
            if (frequency == 2452) {
                return 9;
            }
            if (frequency == 2457) {
                return 10;
            }
            if (frequency == 2462) {
                return 11;
            }
            if (frequency == 2467) {
                return 12;
            }
            if (frequency == 2472) {
                return 13;
            }
            if (frequency == 2484) {
                return 14;
            }
            // Off-centre 2.4 GHz values round down to a channel: 2475 gives (63 / 5) + 1 = 13, and
            // 2483 gives 15, which is capped to 14.
            if (2412 <= frequency && frequency < 2485) {
                return Math.min(14, (frequency - 2412) / 5 + 1);
            }
            // 5 GHz values map at 5 MHz per channel, starting from 34: 5180 gives 10 / 5 + 34 = 36
            // and 5825 gives 165, while 5826 and up fall through.
            if (5170 <= frequency && frequency < 5826) {
                return (frequency - 5170) / 5 + 34;
            }
            // Everything else, including zero, negatives and frequencies between the two bands,
            // gives -1.
            return -1;
        }

        /**
         * Bridge for the default argument. Bit 1 of mask replaces frequency with
         * data.getFrequency(). A non-null handler throws UnsupportedOperationException.
         */
        public static int getChannel$default(ScanWifiData data, int frequency, int mask, Object handler) {
            if (handler == null) {
                return data.getChannel((mask & 1) != 0 ? data.getFrequency() : frequency);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChannel");
        }

        public static WifiBand getBand(ScanWifiData data) {
            // Uses the instance's own frequency, not a parameter, and leaves the choice of band to
            // WifiBand.
            return WifiBand.Companion.fromFrequency(data.getFrequency());
        }
    }
}
