package com.zalrobex.weplansdk;

/**
 * A video analysis record as the sync sends it (VideoInfoSyncableSerializer): the test's id in the
 * host app (empty when none), who started it, the opinion score (null when none) and the analysis.
 */
public interface VideoSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    VideoAnalysis getVideoAnalysis();

    /** The analysis' duration (VideoEntity). */
    long getDuration();
}
