package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Ping, PingEntity): a finished ping as the
 * measurement hands it to its store, which copies it into a PingEntity.
 */
public interface PingSnapshot extends PingSyncable {
}
