package unnamed;

/**
 * Written here (in no file): an entry of AnalyticsTracker's upload queue, QueueItem(id, event,
 * retries): the upload's failure (ComposeContentLambda 9, there AnalyticsQueueEntry) takes one
 * retry from each entry it sent and drops those with none left; the queue (SimInfoSource, there
 * TrackedEvent) removes sent entries by id. logEvent gives 3 retries, fewer as the queue fills.
 */
public final class QueueItem {
    public final long id;
    public final EventPayload payload;
    public int retriesLeft;

    public QueueItem(long id, EventPayload payload, int retriesLeft) {
        this.id = id;
        this.payload = payload;
        this.retriesLeft = retriesLeft;
    }
}
