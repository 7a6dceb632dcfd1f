/*
 * Formats speed log text one item at a time, in a mode chosen by n. Mode 0 turns a map entry of
 * network name to NetworkAggregate into a per-network summary; any other mode turns a
 * SpeedLogEntry into one sample line. Every speed goes through the Cursor2 formatSpeed.
 */
package unnamed;

import java.util.Map;

public final class NetworkSummaryFormatter implements s82 {
    public final Cursor2 formatter;
    public final int n;

    public NetworkSummaryFormatter(Cursor2 formatter, int mode) {
        this.n = mode;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.n;
        Cursor2 writer = this.formatter;
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String network = (String) entry.getKey();
                NetworkAggregate aggregate = (NetworkAggregate) entry.getValue();
                int downCount = aggregate.count;
                // Each average divides its sum by count, or is 0.0 when count is 0. For example,
                // downSum 30 with count 3 gives formatSpeed(10.0) for the down average.
                String avgDown = writer.formatSpeed(downCount > 0 ? aggregate.downSum / downCount : 0.0d);
                int upCount = aggregate.count;
                String avgUp = writer.formatSpeed(upCount > 0 ? aggregate.upSum / upCount : 0.0d);
                String maxDown = writer.formatSpeed(aggregate.downMax);
                String maxUp = writer.formatSpeed(aggregate.upMax);
                int count = aggregate.count;
                StringBuilder sb = new StringBuilder();
                sb.append(network);
                sb.append("(avg=");
                sb.append(avgDown);
                sb.append("/");
                sb.append(avgUp);
                StringBuilders.appendAll(sb, ", max=", maxDown, "/", maxUp);
                sb.append(", count=");
                sb.append(count);
                sb.append(")");
                return sb.toString();
            default:
                SpeedLogEntry sample = (SpeedLogEntry) obj;
                String label = sample.networkType;
                String networkName = sample.networkName;
                // Only WIFI labels, in any case, get the network name in parentheses, and only
                // when the name is non-null and w26.G0 returns false for it. The line reads time,
                // label, down, up, seq=n.
                if (label.equalsIgnoreCase("WIFI") && networkName != null && !w26.G0(networkName)) {
                    label = Concat.join4(label, "(", networkName, ")");
                }
                return writer.timeFormat.format(Long.valueOf(sample.timestamp)) + ", " + label + ", " + writer.formatSpeed(sample.down) + ", " + writer.formatSpeed(sample.up) + ", seq=" + sample.seq;
        }
    }
}
