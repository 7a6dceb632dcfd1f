package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.PhoneCall, PhoneCallEntity): a finished phone
 * call as the calls collector hands it to its store, with every member that the sync sends
 * (PhoneCallSyncable).
 */
public interface PhoneCallSnapshot extends PhoneCallSyncable {
}
