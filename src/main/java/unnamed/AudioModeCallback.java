package unnamed;

import com.pelmeren.traceroute.TraceRouteResult;
import com.zalrobex.weplansdk.PingMetrics;

import kotlin.jvm.functions.Function0;

/**
 * Produces a deferred value, selected by kind. Here: kind 3 (a ping report's statistics, PingReport's lazy
 * value) and kind 13 (a trace route result's log line, whose classes are built); the others wait in src/pending/java/unnamed/AudioModeCallback.java, whose ValueProducer is
 * kotlin's Function0 here.
 */
public final class AudioModeCallback implements Function0 {
    public final int kind;
    public final Object payload;

    public AudioModeCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object found = null;
        Object payload = this.payload;
        switch (kind) {
            case 3:
                {
                    PingReport report = (PingReport) payload;
                    PingMetrics.PingStats.PingPacket packet = report.packet;
                    if (packet != null) {
                        PingMetrics.PingStats.Latency latency = report.latency;
                        if (latency != null) {
                            PingMetrics.PingStats.Jitter jitter = report.jitter;
                            if (jitter != null) {
                                found = new RoutedConnection(packet, latency, jitter);
                            }
                        }
                    }
                    return found;
                }
            case 13:
                {
                    TraceRouteResult result = (TraceRouteResult) payload;
                    return "onSuccess: Code: " + result.getCode() + ", Reason: " + result.getMessage();
                }
            default:
                // The other kinds' classes are not in the build (see the pending file).
                throw new UnsupportedOperationException("AudioModeCallback kind " + kind);
        }
    }
}
