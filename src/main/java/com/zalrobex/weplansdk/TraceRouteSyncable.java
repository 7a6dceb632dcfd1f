package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;

/**
 * A trace route record as the sync sends it (TraceRouteSyncableSerializer): the test's id in the host
 * app (empty when none), who started it, the destination and parameters, and its result, error and
 * analysis, each null when the test gave none; the IP version it ran on (TraceRouteEntity).
 */
public interface TraceRouteSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    String getDestination();

    TraceRouteParams getParams();

    TraceRouteResult getResult();

    TraceRouteError getError();

    TraceRouteAnalysis getAnalysis();

    IpVersion getIpVersion();

    long getDuration();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** No file gives a trace route record a duration of its own: 0, as a speed test record's. */
        public static long getDuration(TraceRouteSyncable record) {
            return 0L;
        }
    }
}
