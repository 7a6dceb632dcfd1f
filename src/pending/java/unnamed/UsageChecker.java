/*
 * Reports whether any loaded usage entry exceeds its limits, using a stats store for the entries
 * and an event lookup for each entry's record, both built from the context.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class UsageChecker implements ConnectionState {
    public final LazyValue2 usageStats;
    public final LazyValue2 usageEvents;

    public UsageChecker(Context context) {
        final ContextFactory usageStatsFactory = new ContextFactory(context, 17);
        this.usageStats = new LazyValue2(usageStatsFactory);
        final ContextFactory usageEventsFactory = new ContextFactory(context, 18);
        this.usageEvents = new LazyValue2(usageEventsFactory);
    }

    @Override
    public final boolean hasRecentUsage() {
        Iterator iterator = ((UsageStatsStore) this.usageStats.getValue()).load().entries().iterator();
        Object item;
        UsageEntry entry;
        UsageRecord usageRecord;
        // Stops at the first entry whose recorded usage exceeds one of its thresholds
        do {
            // An exhausted or empty iterator leaves item null, which makes the result false.
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
            entry = (UsageEntry) item;
            // Entries without a record are skipped. && binds tighter than ||, so the loop goes on
            // only while usage is within threshold and the counter within secondaryThreshold;
            // usage 5 against 10 with counter 12 against 10 stops it and returns true.
            usageRecord = (UsageEventRecord) ((UsageEventLookup) this.usageEvents.getValue()).lookup(entry);
        } while (usageRecord == null || usageRecord.usage().value <= entry.threshold().value
                && usageRecord.summary().details.counter.value <= entry.secondaryThreshold().value);
        return item != null;
    }
}
