package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

/**
 * Written here from its callers (PingReport, PingResultSerializer, AudioModeCallback case 3, which names it
 * PingResult): the packet, latency and jitter figures of a ping run, held together once all three are read.
 * kind records the constructor; the one from the three values (0) is the only one the files create.
 */
public final class PingStatistics {
    public final int kind;
    public final PingMetrics.PingStats.PingPacket packet;
    public final PingMetrics.PingStats.Latency latency;
    public final PingMetrics.PingStats.Jitter jitter;

    public PingStatistics(PingMetrics.PingStats.PingPacket packet, PingMetrics.PingStats.Latency latency,
            PingMetrics.PingStats.Jitter jitter) {
        this.kind = 0;
        this.packet = packet;
        this.latency = latency;
        this.jitter = jitter;
    }
}
