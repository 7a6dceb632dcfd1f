package unnamed;

import com.zalrobex.weplansdk.DataSummary;

import java.util.List;

/**
 * Written here from its implementation ByteIntervalStats (the members it overrides): the bytes moved
 * per sampling interval of a video's download or upload and their statistics. The first commit's
 * PlaybackMetrics names the same type Throughput, and YoutubeResult DataSummary.
 */
public interface ByteStatsSource extends DataSummary {
    int getIntervalMillis();

    List getBytesList();

    int getCount();

    long getBytesMin();

    long getBytesMax();

    double getBytesAvg();

    double getBytesMedian();

    double getBytesStDev();

    double getP5();

    double getP25();

    double getP75();

    double getP95();
}
