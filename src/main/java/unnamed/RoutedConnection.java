package unnamed;

import com.zalrobex.weplansdk.PingMetrics.PingStats.Jitter;
import com.zalrobex.weplansdk.PingMetrics.PingStats.Latency;
import com.zalrobex.weplansdk.PingMetrics.PingStats.PingPacket;

/**
 * The packet, latency and jitter figures of a ping run (PingReport's statistics: its lazy value,
 * AudioModeCallback 3, names it PingResult, PingReport and PingResultSerializer PingStatistics).
 */
public final class RoutedConnection {
    public final int kind;
    public final PingPacket option;
    public final Latency stats;
    public final Jitter dataSourceDescriptors;
    /**
     * kind records which constructor ran: 0 when stats is statically a StatsSummary (the round trip
     * statistics that the ping output reader makes), 1 for any other Latency.
     */
    public RoutedConnection(PingPacket option, StatsSummary stats, Jitter dataSourceDescriptors) {
        this.kind = 0;
        this.option = option;
        this.stats = stats;
        this.dataSourceDescriptors = dataSourceDescriptors;
    }
    public RoutedConnection(PingPacket option, Latency stats, Jitter dataSourceDescriptors) {
        this.kind = 1;
        this.option = option;
        this.stats = stats;
        this.dataSourceDescriptors = dataSourceDescriptors;
    }
}
