package com.zalrobex.weplansdk;

/**
 * A web page analysis record as the sync sends it (WebInfoSyncableSerializer): the test's id in the
 * host app (empty when none), who started it, the opinion score (null when none) and the analysis.
 */
public interface WebSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    AnalysisResult getWebAnalysis();

    /** The page's load time, from the analysis' timing (WebEntity). */
    long getDuration();
}
