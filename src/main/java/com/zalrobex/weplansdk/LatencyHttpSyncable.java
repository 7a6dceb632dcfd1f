package com.zalrobex.weplansdk;

/**
 * An HTTP latency record as the sync sends it (LatencyHttpSyncableSerializer) and its table keeps it
 * (LatencyHttpEntity): the test's id in the host app (empty when none), who started it, the test
 * point, the parameters and the result (null when the test gave none).
 */
public interface LatencyHttpSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    LatencyHttpTestPoint getTestPoint();

    LatencyHttpParams getParams();

    LatencyHttpInfo getLatencyHttpInfo();

    long getDuration();
}
