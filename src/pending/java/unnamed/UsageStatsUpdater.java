/*
 * Callback that adds fixed count and value deltas to a player's current timing state and records
 * the tracker's current value as the last one.
 */
package unnamed;

public final class UsageStatsUpdater implements ValueConsumer {
    public final int countDelta;
    public final long valueDelta;
    public final UsageTracker tracker;

    public UsageStatsUpdater(UsageTracker usageTracker, int i, long j, long j2) {
        this.tracker = usageTracker;
        this.countDelta = i;
        this.valueDelta = j;
    }

    @Override
    public final void invoke(Object obj) {
        TimingState progress = ((PlayerListener) obj).player.currentState;
        // With no current state, the call changes nothing.
        if (progress != null) {
            long count = this.countDelta;
            // Read when invoked, not at construction, so it reflects the tracker's value at that
            // moment.
            long last = this.tracker.currentValue;
            progress.accumulatedValue += this.valueDelta;
            progress.accumulatedCount += count;
            progress.lastValue = last;
        }
    }
}
