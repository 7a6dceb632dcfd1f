package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.IndoorSnapshot;

/**
 * Written here from its callers (IndoorEntityFactory, SyncableEventDataSource.Indoor, SdkTable, the
 * indoor columns of WeplanSdkDatabaseChange): row of pos, with the event's columns
 * (EventSyncableEntity). Its own columns wait for the indoor model (IndoorDataSyncable), which stands
 * in no file.
 */
@DatabaseTable(tableName = "pos")
public final class IndoorEntity extends EventSyncableEntity<IndoorSnapshot> {

    @Override
    public void setCustomData(IndoorSnapshot snapshot) {
    }
}
