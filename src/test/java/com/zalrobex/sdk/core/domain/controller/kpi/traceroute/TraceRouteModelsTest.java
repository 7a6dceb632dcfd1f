package com.zalrobex.sdk.core.domain.controller.kpi.traceroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.weplansdk.TraceRouteHop;
import com.zalrobex.weplansdk.TraceRouteProbe;

import org.junit.Test;

/**
 * Trace route records and parameters through their companions' parsers, which hand on to the
 * trace route serializers.
 */
public class TraceRouteModelsTest {

    private static final String RESULT = "{\"destinationName\":\"localhost\",\"destinationIp\":\"127.0.0.1\",\"hops\":["
            + "{\"hopNumber\":1,\"probes\":[{\"success\":true,\"result\":{\"name\":\"gw\",\"ip\":\"10.0.0.1\",\"rtt\":2.0}},"
            + "{\"success\":false}]},"
            + "{\"hopNumber\":2,\"probes\":[{\"success\":true,\"result\":{\"name\":\"a\",\"ip\":\"127.0.0.1\",\"rtt\":6.0}}]}]}";

    @Test
    public void aResultRecordIsReadWithItsHopsAndWrittenBack() {
        TraceRouteResult result = TraceRouteResult.COMPANION.toTraceRouteResult(RESULT);

        assertEquals(2, result.getHops().size());
        TraceRouteHop first = (TraceRouteHop) result.getHops().get(0);
        assertEquals(1, first.getHopNumber());
        TraceRouteProbe answered = first.getProbes().get(0);
        TraceRouteProbe lost = first.getProbes().get(1);
        assertTrue(answered.isSuccess());
        assertEquals("10.0.0.1", answered.getResult().getIp());
        assertFalse(lost.isSuccess());
        assertNull(lost.getResult());
        assertEquals(JsonParser.parseString(RESULT), JsonParser.parseString(result.toJsonString()));
    }

    @Test
    public void analysisCountsHopsAndTakesStatisticsOverAnsweredProbesOnly() {
        TraceRouteAnalysis analysis = TraceRouteResult.COMPANION.toTraceRouteResult(RESULT).getAnalysis();

        assertEquals(2, analysis.getCount());
        assertEquals(2.0, analysis.getFirst(), 0.0);
        assertEquals(4.0, analysis.getMin(), 0.0);
        assertEquals(6.0, analysis.getMax(), 0.0);
        assertEquals(4.0, analysis.getAverage(), 0.0);
        assertEquals(2.0, analysis.getStdDev(), 1e-9);

        // The smallest and the median RTT are written under their keys; here the first answer (6 ms)
        // is neither the smallest (2 ms) nor the median (5 ms).
        String result = "{\"destinationName\":\"h\",\"destinationIp\":\"1.1.1.1\",\"hops\":["
                + "{\"hopNumber\":1,\"probes\":[{\"result\":{\"rtt\":6.0}},{\"result\":{\"rtt\":2.0}}]},"
                + "{\"hopNumber\":2,\"probes\":[{\"result\":{\"rtt\":9.0}},{\"result\":{\"rtt\":4.0}},{\"result\":{\"rtt\":5.0}}]}]}";
        JsonObject written = JsonParser.parseString(TraceRouteResult.COMPANION.toTraceRouteResult(result).getAnalysis().toJsonString())
                .getAsJsonObject();

        assertEquals(2.0, written.get("minProbeRtt").getAsDouble(), 0.0);
        assertEquals(5.0, written.get("medianProbeRtt").getAsDouble(), 0.0);
        assertEquals(9.0, written.get("maxProbeRtt").getAsDouble(), 0.0);
        assertEquals(5.2, written.get("averageProbeRtt").getAsDouble(), 1e-9);
        assertEquals(Math.sqrt(5.36), written.get("stDevProbeRtt").getAsDouble(), 1e-9);
        assertEquals(2, written.get("hops").getAsInt());
    }

    @Test
    public void parametersMissingFromTheJsonTakeTheEmptyParameters() {
        TraceRouteParams params = TraceRouteParams.COMPANION.toTraceRouteParams("{\"probesPerHop\":7}");

        assertEquals(7, params.getProbes());
        assertEquals(TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getRetries(), params.getRetries());
        assertEquals(TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getTimeout(), params.getTimeout());
        assertNull(TraceRouteParams.COMPANION.toTraceRouteParams(null));
    }
}
