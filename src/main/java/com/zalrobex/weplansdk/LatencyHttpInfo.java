package com.zalrobex.weplansdk;

import kotlin.collections.CollectionsKt;

/**
 * The HTTP latency of a speed test or of a latency KPI record ("latencyHttp" of its sync JSON): the ping
 * sample's fields and the list of HTTP probes. Members as LatencyHttpInfoSerializer reads and writes them.
 */
public interface LatencyHttpInfo extends PingSample {
    java.util.List<PingProbe> getProbeList();

    String toJsonString();

    /**
     * One HTTP request of the latency test: its status and timings in milliseconds.
     */
    interface PingProbe {
        int getStatusCode();

        String getStatusMessage();

        long getTimeToFirstByte();

        long getResponseEndTime();

        /**
         * Written here from LatencyHttpInfoSerializer: the values a probe takes for a key missing from its
         * JSON (values invented here: no status, no timing).
         */
        final class Default implements PingProbe {
            public static final Default INSTANCE = new Default();

            private Default() {
            }

            @Override
            public int getStatusCode() {
                return 0;
            }

            @Override
            public String getStatusMessage() {
                return "";
            }

            @Override
            public long getTimeToFirstByte() {
                return 0L;
            }

            @Override
            public long getResponseEndTime() {
                return 0L;
            }
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(LatencyHttpInfo info) {
            return GsonFactory.Companion.create(CollectionsKt.listOf(LatencyHttpInfo.class))
                    .toJson(info, LatencyHttpInfo.class);
        }
    }
}
