/*
 * AtomicLong counter starting at -1. Its reset makes a negative value positive and turns any other
 * value into 0, so -1 becomes 1 and 7 becomes 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableLongCounter extends ResettableCounterBase {
    public static final int defaultValue;

    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        defaultValue = 0;
        new CounterConfig(3);
    }

    @Override
    public final void reset() {
        final AtomicLong counter = this.counter;
        counter.set(Math.max(-counter.get(), 0L));
    }
}
