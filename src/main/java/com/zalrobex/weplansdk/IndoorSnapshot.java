package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Indoor, IndoorEntity): an indoor reading as
 * the collector hands it to its store, with every member that the sync sends (IndoorDataSyncable).
 */
public interface IndoorSnapshot extends IndoorDataSyncable {
}
