package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Video, VideoEntity.setCustomData): a
 * finished video analysis as the measurement hands it to its store, which copies it into a
 * VideoEntity.
 */
public interface VideoSnapshot extends VideoSyncable {
}
