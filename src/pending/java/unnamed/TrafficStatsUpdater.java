/*
 * Adds a fixed byte and packet count to the stats of each traffic event it receives and stamps
 * them with the session's timestamp read at that moment; events whose record has no stats are left
 * unchanged.
 */
package unnamed;

public final class TrafficStatsUpdater implements ValueConsumer {
    public final long bytes;
    public final int packets;
    public final TrafficSession source;

    public TrafficStatsUpdater(TrafficSession source, int packets, long bytes, long now) {
        this.source = source;
        this.packets = packets;
        this.bytes = bytes;
    }

    @Override
    public final void invoke(final Object obj) {
        TrafficStats stats = ((TrafficEvent) obj).record.stats;
        if (stats != null) {
            long i = packets;
            long now = this.source.timestamp;
            stats.bytes += this.bytes;
            stats.packets += i;
            stats.timestamp = now;
        }
    }
}
