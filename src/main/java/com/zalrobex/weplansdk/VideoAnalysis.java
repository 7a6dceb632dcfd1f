package com.zalrobex.weplansdk;

/**
 * The result of a video analysis as a video record carries it (VideoSyncable); its callers here
 * read no member of it.
 */
public interface VideoAnalysis {
}
