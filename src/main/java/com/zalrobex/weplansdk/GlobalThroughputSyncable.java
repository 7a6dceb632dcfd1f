package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;

import java.util.List;

import unnamed.NetworkCoverageType;

/**
 * Written here from its callers (GlobalThroughputSyncableSerializer, CustomKpiSerializerProvider): a
 * global throughput record as the sync sends it: the cell and network it was taken on, its
 * settings, the bytes moved (all and the app's own) over its duration, its kind, its sessions'
 * statistics (null when none), the app in the foreground and the bytes per interval.
 */
public interface GlobalThroughputSyncable extends EventualDatableInfo {
    Cell getCellSdk();

    NetworkCoverageType getNetwork();

    ThroughputSettings getSettings();

    long getBytes();

    long getAppBytes();

    long getDurationInMillis();

    ThroughputType getType();

    ThroughputSessionStats getSessionStats();

    String getForegroundPackageName();

    List<Long> getBytesHistogram();
}
