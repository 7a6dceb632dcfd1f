package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;

import unnamed.Settings2;

/**
 * A speed test record as the sync sends it (SpeedTestInfoSyncableSerializer) and its table keeps it
 * (SpeedTestEntity): the test's id in the host app (empty when none), who started it, the test
 * point, the servers' settings and the results.
 */
public interface SpeedTestSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    TestPoint getTestPoint();

    Settings2 getConfig();

    SpeedTestInfo getSpeedTest();

    long getDuration();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** No file gives a speed test record a duration of its own: 0. */
        public static long getDuration(SpeedTestSyncable record) {
            return 0L;
        }
    }
}
