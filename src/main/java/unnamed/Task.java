package unnamed;

/**
 * Written here (in no file): a merged no-argument lambda, with the case AnalyticsTracker creates:
 * 16, the upload (SyncListener) that enqueueTask hands on.
 */
public final class Task implements ValueProducer {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((SyncListener) target).invoke();
    }
}
