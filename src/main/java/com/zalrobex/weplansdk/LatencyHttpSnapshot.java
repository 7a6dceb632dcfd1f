package com.zalrobex.weplansdk;

/**
 * A finished HTTP latency test as the measurement hands it to its store
 * (SyncableEventDataSource.LatencyHttp), which copies it into a LatencyHttpEntity.
 */
public interface LatencyHttpSnapshot extends LatencyHttpSyncable {
}
