package com.zalrobex.weplansdk;

import java.util.Collections;

/**
 * Read and written by ThroughputSessionStatsSerializer (the members it uses).
 */
public interface ThroughputSessionStats {
    long getSum();
    double getAvg();
    long getMin();
    long getMax();
    double getSdev();
    double getMedian();
    int getCount();
    String toJsonString();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(ThroughputSessionStats value) {
            return GsonFactory.Companion.create(Collections.singletonList(ThroughputSessionStats.class)).toJson(value, ThroughputSessionStats.class);
        }
    }
}
