package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Youtube, YoutubeEntity.setCustomData): a
 * finished YouTube playback as the measurement hands it to its store, which copies it into a
 * YoutubeEntity.
 */
public interface YoutubeSnapshot extends YoutubeSyncable {
}
