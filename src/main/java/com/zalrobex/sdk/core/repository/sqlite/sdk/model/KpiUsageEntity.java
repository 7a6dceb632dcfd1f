/*
 * Maps one row of the kpi_usage table through ORMLite and exposes its counters through the
 * KpiUsageStats getters. accumulate adds a batch of deltas to the running totals. update sets the
 * row's connection id, KPI name and timestamp. getConnection turns the stored connection id into a
 * Connection constant the first time it is called. Each getter reads one fixed column whose name
 * can differ from the getter's name, and accumulate likewise adds each argument to one fixed
 * column.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Connection;
import unnamed.KpiUsageStats;

@DatabaseTable(tableName = "kpi_usage")
public final class KpiUsageEntity implements KpiUsageStats {

    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = "_id")
    private int id;

    @DatabaseField(columnName = "connection")
    private int connection;

    @DatabaseField(columnName = "kpi")
    private String kpi = "";

    @DatabaseField(columnName = "timestamp")
    private long timestamp;

    @DatabaseField(columnName = "duration")
    private long duration;

    @DatabaseField(columnName = "duration_foreground")
    private long durationForeground;

    @DatabaseField(columnName = "bytes_gen")
    private long bytesGen;

    @DatabaseField(columnName = "bytes_sync")
    private long bytesSync;

    @DatabaseField(columnName = "bytes_analytics_gen")
    private long bytesAnalyticsGen;

    @DatabaseField(columnName = "bytes_analytics_sync")
    private long bytesAnalyticsSync;

    @DatabaseField(columnName = "event_count")
    private int eventCount;

    @DatabaseField(columnName = "event_geo_count")
    private int eventGeoCount;

    @DatabaseField(columnName = "count_analytics_event")
    private int countAnalyticsEvents;

    @DatabaseField(columnName = "count_geo_analytics_event")
    private int countGeoAnalyticsEvent;

    @DatabaseField(columnName = "launches")
    private int launches;

    @DatabaseField(columnName = "duration_analytics")
    private long durationAnalytics;

    @DatabaseField(columnName = "launches_analytics")
    private int launchesAnalytics;

    @DatabaseField(columnName = "duration_foreground_analytics")
    private long durationForegroundAnalytics;

    /**
     * The Kotlin lazy resolves the connection on the first getConnection call and then caches it,
     * so a later update of connection on the same object does not change what getConnection
     * returns.
     */
    public final Lazy connectionLazy =
            LazyKt.lazy(() -> resolveConnection(this));

    @Override
    public final Connection getConnection() {
        return (Connection) this.connectionLazy.getValue();
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    /**
     * Returns event_count, the column that accumulate grows by rxPackets.
     */
    @Override
    public final int getRxPackets() {
        return this.eventCount;
    }

    @Override
    public final long getRxBytes() {
        return this.bytesGen;
    }

    /**
     * Returns count_analytics_event, which accumulate grows by retryCount, not by txPackets.
     */
    @Override
    public final int getTxPackets() {
        return this.countAnalyticsEvents;
    }

    @Override
    public final long getTxBytes() {
        return this.bytesSync;
    }

    @Override
    public final int getErrorCount() {
        return this.countGeoAnalyticsEvent;
    }

    @Override
    public final long getDroppedBytes() {
        return this.bytesAnalyticsGen;
    }

    @Override
    public final int getRetryCount() {
        return this.launchesAnalytics;
    }

    @Override
    public final long getLatency() {
        return this.durationForegroundAnalytics;
    }

    @Override
    public final long getUptime() {
        return this.durationAnalytics;
    }

    @Override
    public final long getIdleTime() {
        return this.bytesAnalyticsSync;
    }

    /**
     * Returns event_geo_count, which accumulate grows by txPackets.
     */
    @Override
    public final int getSignalLevel() {
        return this.eventGeoCount;
    }

    /**
     * Returns duration_foreground, which accumulate grows by idleTime. It is not the timestamp
     * column set by update.
     */
    @Override
    public final long getTimestamp() {
        return this.durationForeground;
    }

    @Override
    public final int getState() {
        return this.launches;
    }

    @Override
    public final boolean isValid() {
        // True only when event_count exceeds count_analytics_event. For example, 5 and 3 give 2
        // and true, while equal counts give 0 and false.
        return (this.getRxPackets() - this.getTxPackets()) > 0;
    }

    /**
     * Adds every argument to its column and resets nothing, so a second call with the same values
     * doubles the totals. Past the labelled lines, uptime feeds duration, idleTime feeds
     * duration_foreground, signalLevel feeds launches, timestamp feeds duration_analytics, state
     * feeds duration_foreground_analytics and isDataConnected feeds launches_analytics.
     */
    public final void accumulate(int rxPackets,
                                 int txPackets,
                                 long rxBytes,
                                 long txBytes,
                                 long errorCount,
                                 long droppedBytes,
                                 int retryCount,
                                 int latency,
                                 long uptime,
                                 long idleTime,
                                 int signalLevel,
                                 long timestamp,
                                 long state,
                                 int isDataConnected) {

        this.eventCount += rxPackets; // event count
        this.eventGeoCount += txPackets; //event geo count
        this.bytesGen += rxBytes; // bytes gen
        this.bytesSync += txBytes; // bytes sync
        this.bytesAnalyticsGen += errorCount; // bytes analytics gen 
        this.bytesAnalyticsSync += droppedBytes; // bytes analytics sync
        this.countAnalyticsEvents += retryCount; // count analytics event
        this.countGeoAnalyticsEvent += latency; // count geo analytics event
        this.duration += uptime;
        this.durationForeground += idleTime;
        this.launches += signalLevel;
        this.durationAnalytics += timestamp;
        this.durationForegroundAnalytics += state;
        this.launchesAnalytics += isDataConnected;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Sets only the identifying columns, leaving the id and every counter untouched.
     */
    public final void update(int connectionId,
                             long timestamp,
                             String kpiString) {
        this.kpi = kpiString;
        this.timestamp = timestamp;
        this.connection = connectionId;
    }

    /**
     * Scans Connection.values() in order and returns the first constant whose value equals the
     * stored id. An id with no match gives Connection.UNKNOWN.
     */
    public static final Connection resolveConnection(KpiUsageEntity itself) {
        int connectionId = itself.connection;
        Connection match = null;
        for (Connection candidate : Connection.values()) {
            if (candidate.value == connectionId) {
                match = candidate;
                break;
            }
        }

        return match == null ? Connection.UNKNOWN : match;
    }
}
