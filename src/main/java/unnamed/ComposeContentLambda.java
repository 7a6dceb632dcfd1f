/*
 * Handles a failed upload of a batch of queued events. Under the queue's lock it takes one retry
 * from every queued entry whose id is in the failed batch, and under a second lock it removes
 * entries left with no retries. It then clears consentGranted on the tracker and runs the
 * completion producer. Any kind other than 9 returns Unit and does nothing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Cut copy of the first commit's ComposeContentLambda of src/pending/java/unnamed/ComposeContentLambda.2.java
 * (the other file of that name, ComposeContentLambda.java, holds another class): only case 9, the
 * analytics upload's failure, which SyncListener runs with the answer's code and body. Its
 * SuspendFunction2 is kotlin's Function2, AnalyticsQueueEntry the QueueItem, ListSizes kotlin's
 * CollectionsKt and UnitResult kotlin's Unit; its log line (Logging.log of a ResponseMessage) is
 * left out.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; only 9 has a body.
     */
    public final int kind;
    /**
     * For kind 9 these are the tracker, the ArrayList of QueueItems that failed, and the
     * ValueProducer run last. Each is cast in invoke, so a wrong type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (kind) {
            case 9:
                {
                    AnalyticsTracker tracker = (AnalyticsTracker) this.first;
                    ArrayList events = (ArrayList) this.second;
                    ValueProducer onDone = (ValueProducer) this.third;
                    // Unboxing a null code throws NullPointerException before the queue is
                    // touched.
                    int responseCode = (Integer) firstArg;
                    String responseBody = (String) secondArg;
                    SimInfoSource queue = tracker.uploadQueue;
                    // Both passes lock the queue object, so code that also synchronizes on it
                    // cannot change queue.data mid-pass.
                    synchronized (queue) {
                        // Any exception inside this try ends the pass quietly. Decrements already
                        // made stay, and the removal pass below still runs.
                        try {
                            new StringBuilder("Events before mark as sync fail: ").append(((ArrayList) queue.data).size());
                            ArrayList eventIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
                            int size = events.size();
                            int i = 0;
                            while (i < size) {
                                Object event = events.get(i);
                                i++;
                                eventIds.add(Long.valueOf(((QueueItem) event).id));
                            }
                            ArrayList queued = (ArrayList) queue.data;
                            int queuedSize = queued.size();
                            int j = 0;
                            while (j < queuedSize) {
                                Object item = queued.get(j);
                                j++;
                                QueueItem entry = (QueueItem) item;
                                // contains compares boxed Longs by value. If the batch holds ids 4
                                // and 7 and the queue holds 4, 5 and 7, entries 4 and 7 each lose
                                // one retry. Two queued entries with the same id are both
                                // decremented.
                                if (eventIds.contains(entry.id)) {
                                    entry.retriesLeft--;
                                }
                            }
                            new StringBuilder("Events after mark as sync fail: ").append(((ArrayList) queue.data).size());
                        } catch (Exception e) {}
                    }
                    SimInfoSource queue2 = tracker.uploadQueue;
                    synchronized (queue2) {
                        ArrayList toRemove = new ArrayList<>();
                        ArrayList queued = (ArrayList) queue2.data;
                        ArrayList exhausted = new ArrayList<>();
                        int size = queued.size();
                        int i = 0;
                        while (i < size) {
                            Object item = queued.get(i);
                            i++;
                            // Kept entries need a positive count; one that had 1 retry and just
                            // failed is now at 0 and gets removed.
                            if (((QueueItem) item).retriesLeft > 0) {
                                continue;
                            }
                            exhausted.add(item);
                        }
                        toRemove.addAll(exhausted);
                        if (!toRemove.isEmpty()) {
                            new StringBuilder("Remove ").append(toRemove.size()).append(" events");
                            queue2.removeEvents(toRemove);
                        }
                    }
                    // Runs after both locks are released, whether or not anything was removed.
                    tracker.consentGranted = false;
                    onDone.invoke();
                    return Unit.INSTANCE;
                }
            default:
                // The other cases wait in the pending file.
                return Unit.INSTANCE;
        }
    }
}
