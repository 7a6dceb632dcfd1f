package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.PhoneCall, PhoneCallEntity): a finished phone
 * call as the calls collector hands it to its store. The call's own members (PhoneCallSyncable: its
 * cells, durations, signal and bitrate) wait for their models; the store keeps the event's columns.
 */
public interface PhoneCallSnapshot extends EventualDatableInfo {
}
