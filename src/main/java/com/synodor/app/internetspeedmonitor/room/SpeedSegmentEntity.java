package com.synodor.app.internetspeedmonitor.room;

/**
 * One row of speed_segments: the speeds seen on one network over one stretch of time.
 * An id of 0 means the segment has not been stored yet.
 */
public final class SpeedSegmentEntity {
    public final long id;
    public final long startTimeMs;
    public final long endTimeMs;
    public final String networkType;
    public final String ssid;
    public final long avgDownBps;
    public final long avgUpBps;
    public final long maxDownBps;
    public final long maxUpBps;
    public final int count;

    public SpeedSegmentEntity(long id, long startTimeMs, long endTimeMs, String networkType, String ssid,
            long avgDownBps, long avgUpBps, long maxDownBps, long maxUpBps, int count) {
        this.id = id;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.networkType = networkType;
        this.ssid = ssid;
        this.avgDownBps = avgDownBps;
        this.avgUpBps = avgUpBps;
        this.maxDownBps = maxDownBps;
        this.maxUpBps = maxUpBps;
        this.count = count;
    }
}
