package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.PhoneCallSnapshot;

/**
 * Written here from its callers (PhoneCallEntityFactory, SyncableEventDataSource.PhoneCall, SdkTable,
 * the phone call columns of WeplanSdkDatabaseChange): row of phone_call, with the event's columns
 * (EventSyncableEntity). The call's own columns (its cells, durations, signal, bitrate and score) wait
 * for the call model (PhoneCallSyncable), which stands in no file.
 */
@DatabaseTable(tableName = "phone_call")
public final class PhoneCallEntity extends EventSyncableEntity<PhoneCallSnapshot> {

    @Override
    public void setCustomData(PhoneCallSnapshot snapshot) {
    }
}
