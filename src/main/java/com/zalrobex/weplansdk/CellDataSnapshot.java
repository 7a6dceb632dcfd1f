package com.zalrobex.weplansdk;

import kotlin.ranges.IntRange;

/**
 * Written here from its callers (SqlCellDataDataSource, which names it CellData, a name that another
 * class holds; CellDataSyncJob's generation names it CellDataSnapshot; CellDataSyncableSerializer
 * reads these members on the stored row): the cell data that a collector hands to its store for one
 * aggregation period: the event's state, the bucket's key, the traffic and time counters, and the
 * signal ranges seen. The Wi-Fi range and the limited coverage environment may be null.
 */
public interface CellDataSnapshot extends EventualDatableInfo {
    String getKey();

    long getDurationInMillis();

    long getBytesIn();

    long getBytesOut();

    long getAppBytesIn();

    long getAppBytesOut();

    int getCellReconnectionCounter();

    long getAppHostForegroundDurationInMillis();

    int getAppHostLaunches();

    long getIdleStateLightDurationMillis();

    long getIdleStateDeepDurationMillis();

    long getDurationDataActivityInMillis();

    long getDurationDataActivityOutMillis();

    long getDurationDataActivityInOutMillis();

    long getDurationDataActivityNoneMillis();

    long getDurationDataActivityDormantMillis();

    int getMediaPlayerIdCount();

    IntRange getWifiRssiRange();

    IntRange getCellDbmRange();

    boolean isLatestCoverageOnCell();

    CellEnvironment getLimitedCellEnvironment();
}
