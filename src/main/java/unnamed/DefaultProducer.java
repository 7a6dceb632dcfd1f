package unnamed;

/**
 * Written here (in no file): a merged no-argument lambda, with the case AnalyticsTracker creates: 6,
 * its default onFlush hook (run before each event is queued), which does nothing.
 */
public final class DefaultProducer implements ValueProducer {
    public final int kind;

    public DefaultProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
