package com.zalrobex.weplansdk;

/**
 * One ping sample of a speed test: the round trip statistics of its successful pings, how many were sent
 * and answered, and the run's exit code (the members that SpeedTestPingResultSerializer reads and writes).
 */
public interface PingSample {
    PingMetrics.PingStats.Latency getLatency();

    PingMetrics.PingStats.Jitter getJitter();

    int getCount();

    int getSuccessCount();

    PingExitCode getExitCode();
}
