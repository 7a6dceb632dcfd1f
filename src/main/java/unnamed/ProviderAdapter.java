package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written here (in no file): AnalyticsTracker's merged no-argument lambda, with the cases the
 * tracker creates: 0, its lazy's initializer, the holder its uploads run on (ConsentHolder); 1,
 * the completion of an upload that logEvent's flush asks for, which does nothing.
 */
public final class ProviderAdapter implements ValueProducer, Function0 {
    public final AnalyticsTracker tracker;
    public final int kind;

    public ProviderAdapter(AnalyticsTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ConsentHolder();
        }
        return UnitValue.INSTANCE;
    }
}
