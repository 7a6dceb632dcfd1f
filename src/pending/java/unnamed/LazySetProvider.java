/*
 * Resolves a set of ConfigSource entries into the set of their values and then keeps serving that
 * result. get uses double-checked locking on the volatile resolved field. The first caller copies
 * each pending source's get() into a concurrent set, drops pending and publishes the set. Later
 * callers get a read-only view without taking the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements ConfigSource {
    public volatile Set pending;
    public volatile Set resolved;

    @Override // unnamed.ConfigSource
    public final Object get() {
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    // pending must be set before the first get, or the loop throws
                    // NullPointerException. The set is backed by a ConcurrentHashMap, so a source
                    // returning null throws, and equal values collapse into one entry.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (ConfigSource configSource : (Set<ConfigSource>) this.pending) {
                            set.add(configSource.get());
                        }
                        this.pending = null;
                        // Published once filled, so a reader skipping the lock sees every source.
                        this.resolved = set;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
