package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;

/**
 * A trace route record as the sync sends it (TraceRouteSyncableSerializer): the test's id in the host
 * app (empty when none), who started it, the destination and parameters, and its result, error and
 * analysis, each null when the test gave none.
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
}
