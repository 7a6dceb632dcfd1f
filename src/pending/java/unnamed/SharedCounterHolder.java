/*
 * Pairs a native shared counter with the long value supplied alongside it; it stores both and adds
 * no behavior.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder implements CounterState {
    public final NativeSharedCounter counter;
    public final long initialValue;

    public SharedCounterHolder(final NativeSharedCounter wrapper, final long initialValue) {
        this.counter = wrapper;
        this.initialValue = initialValue;
    }
}
