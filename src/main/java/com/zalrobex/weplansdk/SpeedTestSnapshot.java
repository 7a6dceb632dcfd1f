package com.zalrobex.weplansdk;

/**
 * A finished speed test as the measurement hands it to its store (SyncableEventDataSource.SpeedTest),
 * which copies it into a SpeedTestEntity.
 */
public interface SpeedTestSnapshot extends SpeedTestSyncable {
}
