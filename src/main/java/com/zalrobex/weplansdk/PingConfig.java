package com.zalrobex.weplansdk;

import java.util.Collections;

/**
 * The timing of one ping run: how many packets, how far apart (seconds) and how large.
 */
public interface PingConfig {
    int getCount();

    double getInterval();

    int getPacketSize();

    String toJsonString();

    /**
     * The values a key takes when it is missing from the JSON (the fallbacks of the first commit's
     * older ping settings reader, unnamed/ProbingOptions, and its fixed defaults, unnamed/PingConfig2:
     * 4 packets, 0.4 s apart, 56 bytes).
     */
    final class Default implements PingConfig {
        public static final Default instance = new Default();

        private Default() {
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public double getInterval() {
            return 0.4;
        }

        @Override
        public int getPacketSize() {
            return 56;
        }

        @Override
        public String toJsonString() {
            return JsonSupport.toJson(this);
        }
    }

    final class JsonSupport {
        private JsonSupport() {
        }

        public static String toJson(PingConfig config) {
            return GsonFactory.Companion.create(Collections.singletonList(PingConfig.class)).toJson(config, PingConfig.class);
        }
    }
}
