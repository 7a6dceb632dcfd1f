package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.GlobalThroughputSnapshot;

/**
 * Written here from its callers (GlobalThroughputEntityFactory, SyncableEventDataSource.GlobalThroughput,
 * SdkTable, the global throughput columns of WeplanSdkDatabaseChange): row of global_throughput, with
 * the event's columns (EventSyncableEntity). Its own columns wait for the throughput model
 * (GlobalThroughputSyncable), which stands in no file.
 */
@DatabaseTable(tableName = "global_throughput")
public final class GlobalThroughputEntity extends EventSyncableEntity<GlobalThroughputSnapshot> {

    @Override
    public void setCustomData(GlobalThroughputSnapshot snapshot) {
    }
}
