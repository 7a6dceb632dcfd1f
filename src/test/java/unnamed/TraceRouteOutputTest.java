package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.pelmeren.traceroute.TraceRouteResult;
import com.zalrobex.weplansdk.TraceRouteProbe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's trace route callback (ViewAdapterBridge) over the runner's output: hops opened by a line break,
 * replies named by the host before them, "*" a probe without reply, each hop reported as the next begins and
 * the last on the final line break; the result's address from the runner's message, written by the SDK's
 * result serializer. (A failure: TraceRouteFromStartTest.)
 */
public class TraceRouteOutputTest {
    private final List<Object> told = new ArrayList<>();
    private final TracerouteListener callback = new TracerouteListener() {
        @Override
        public void onHop(TracerouteHop hop) {
            told.add(hop.hopNumber);
        }

        @Override
        public void onComplete(TracerouteResult result) {
            told.add(result);
        }

        @Override
        public void onFailed(int code, String reason) {
        }
    };

    @Test
    public void theOutputBecomesHopsWithTheirProbesAndTheResult() {
        TracerouteSession session = new TracerouteSession("example.org", callback);
        session.running = true;
        ViewAdapterBridge bridge = new ViewAdapterBridge(29, session);
        for (String piece : new String[] {"\n 1 ", " *", " *", "\n 2 ", " gw (10.0.0.1)", "  1.500 ms", " *",
                "\n 3 ", " a (10.0.0.2)", "  2.000 ms", " b (10.0.0.3)", "  3.250 ms", "\n"}) {
            bridge.onUpdate(piece);
        }
        bridge.onSuccess(new TraceRouteResult(0, "traceroute to example.org (10.0.0.3), 30 hops max"));

        assertFalse(session.running);
        assertEquals(List.of(1, 2, 3), told.subList(0, 3));
        TracerouteResult result = (TracerouteResult) told.get(3);
        assertEquals("example.org", result.getHost());
        assertEquals("10.0.0.3", result.getSource());
        TraceRouteProbe lost = ((TracerouteHop) result.getHops().get(0)).probes.get(1);
        assertNull(lost.getResult());
        TraceRouteProbe second = ((TracerouteHop) result.getHops().get(2)).probes.get(1);
        assertEquals("b", second.getResult().getName());
        assertEquals(3.25, second.getResult().getRtt(), 0.0);
        assertEquals(JsonParser.parseString("{\"destinationName\":\"example.org\",\"destinationIp\":\"10.0.0.3\",\"hops\":["
                + "{\"hopNumber\":1,\"probes\":[{\"success\":false},{\"success\":false}]},"
                + "{\"hopNumber\":2,\"probes\":[{\"success\":true,\"result\":{\"name\":\"gw\",\"ip\":\"10.0.0.1\",\"rtt\":1.5}},{\"success\":false}]},"
                + "{\"hopNumber\":3,\"probes\":[{\"success\":true,\"result\":{\"name\":\"a\",\"ip\":\"10.0.0.2\",\"rtt\":2.0}},"
                + "{\"success\":true,\"result\":{\"name\":\"b\",\"ip\":\"10.0.0.3\",\"rtt\":3.25}}]}]}"),
                JsonParser.parseString(result.toJsonString()));
    }
}
