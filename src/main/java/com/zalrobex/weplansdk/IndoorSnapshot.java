package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Indoor, IndoorEntity): an indoor reading as
 * the collector hands it to its store. Its own members (IndoorDataSyncable: its cells and sensors)
 * wait for their models; the store keeps the event's columns.
 */
public interface IndoorSnapshot extends EventualDatableInfo {
}
