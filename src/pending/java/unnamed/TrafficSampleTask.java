/*
 * Timer task that turns successive traffic snapshots of a monitor into samples and saves them
 * periodically. Each run measures deltas against monitor.previous and merges them into lastSample.
 * Every saveInterval ticks it hands the result to monitor.save and starts over. monitor.previous
 * must be set before the first run, and each run replaces it.
 */
package unnamed;

import java.util.TimerTask;

public final class TrafficSampleTask extends TimerTask {
    public int tick;
    public TrafficSample lastSample;
    public final TrafficMonitor monitor;

    public TrafficSampleTask(TrafficMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        TrafficMonitor monitor = this.monitor;
        TrafficSnapshot current = new TrafficSnapshot(monitor);
        TrafficSnapshot previous = monitor.previous;
        TrafficSample sample;
        // Deltas are taken only when the connection equals the previous one under ==; after a
        // switch, this run has no sample.
        if (current.connection == previous.connection) {
            sample = new TrafficSample(monitor.provider, new TriggerTime(true),
                    current.clock.elapsedMillis - previous.clock.elapsedMillis, current.connection,
                    current.rxBytes - previous.rxBytes, current.txBytes - previous.txBytes,
                    current.rxPackets - previous.rxPackets, current.txPackets - previous.txPackets);
        } else {
            sample = null;
        }

        TrafficSample last = this.lastSample;

        label32:
        {
            if (sample != null) {
                long rxBytes = sample.getRxBytes();
                long total = sample.getTxBytes() + rxBytes;
                long lastTotal;
                if (last != null) {
                    long lastRxBytes = last.getRxBytes();
                    lastTotal = last.getTxBytes() + lastRxBytes;
                } else {
                    lastTotal = 0L;
                }

                // Whichever has more total bytes is kept. If last had 500 and this run 800, the
                // new sample adds last's totals into its acc counters. If this run had 300, last
                // absorbs this run's deltas and stays.
                if (total > lastTotal) {
                    long addRxBytes = last != null ? last.getTotalRxBytes() : 0L;
                    long addTxBytes = last != null ? last.getTotalTxBytes() : 0L;
                    long addRxPackets = last != null ? last.getTotalRxPackets() : 0L;
                    long addTxPackets = last != null ? last.getTotalTxPackets() : 0L;
                    sample.accRxBytes += addRxBytes;
                    sample.accTxBytes += addTxBytes;
                    sample.accRxPackets += addRxPackets;
                    sample.accTxPackets += addTxPackets;
                    break label32;
                }
            }

            if (last != null) {
                long addRxBytes = sample != null ? sample.getRxBytes() : 0L;
                long addTxBytes = sample != null ? sample.getTxBytes() : 0L;
                long addRxPackets = sample != null ? sample.getRxPackets() : 0L;
                long addTxPackets = sample != null ? sample.getTxPackets() : 0L;
                last.accRxBytes += addRxBytes;
                last.accTxBytes += addTxBytes;
                last.accRxPackets += addRxPackets;
                last.accTxPackets += addTxPackets;
                sample = last;
            }
        }

        this.lastSample = sample;
        // Post-increment makes the first run, tick 0, a save tick: with an interval of 5, saves
        // fall on ticks 0, 5 and 10. An interval of 0 throws ArithmeticException.
        if (this.tick++ % monitor.provider.getSaveInterval() == 0) {
            if (sample != null) {
                TrafficRecord record = (TrafficRecord) monitor.getRecord();
                // Saving is skipped only when a record exists with the same connection and the
                // same totals, and both of its totals are zero.
                if (record == null || record.getConnection() != sample.connection
                        || record.getTotalRxBytes() != sample.getTotalRxBytes()
                        || record.getTotalTxBytes() != sample.getTotalTxBytes()
                        || record.getTotalRxBytes() != 0L || record.getTotalTxBytes() != 0L) {
                    monitor.save(sample);
                }
            }

            // Reset on every save tick, even when nothing was saved, so the next period
            // accumulates from scratch.
            this.lastSample = null;
        }

        monitor.previous = current;
    }
}
