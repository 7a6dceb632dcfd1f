package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.GlobalThroughput, GlobalThroughputEntity): the
 * device's throughput over a period as the collector hands it to its store. Its own members
 * (GlobalThroughputSyncable: its sessions, byte histogram, foreground app and cells) wait for their
 * models; the store keeps the event's columns.
 */
public interface GlobalThroughputSnapshot extends EventualDatableInfo {
}
