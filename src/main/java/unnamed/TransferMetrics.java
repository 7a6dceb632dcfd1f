package unnamed;

import java.util.List;

/**
 * Written here from its implementation RequestMetrics (the members it overrides) and its writer
 * StreamInfoAdapter, which names it RequestMetricsSnapshot: the timing, size and package-gap
 * figures of one HTTP request of a speed test stream.
 */
public interface TransferMetrics {
    int getStreamId();

    int getChunkId();

    long getTimeToFirstByte();

    long getTimeToFirstBodyByte();

    long getTimeToLastByte();

    long getBytes();

    List getHeaders();

    long getHeadersTime();

    long getSlowStartTime();

    int getPackagesCount();

    long getTimeBetweenPackagesSumMicros();

    double getTimeBetweenPackagesAverageMicros();

    double getTimeBetweenPackagesStDevMicros();

    long getTimeBetweenPackagesMinMicros();

    long getTimeBetweenPackagesMaxMicros();
}
