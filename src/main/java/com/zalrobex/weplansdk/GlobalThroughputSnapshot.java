package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.GlobalThroughput, GlobalThroughputEntity): the
 * device's throughput over a period as the collector hands it to its store, with every member that
 * the sync sends (GlobalThroughputSyncable).
 */
public interface GlobalThroughputSnapshot extends GlobalThroughputSyncable {
}
