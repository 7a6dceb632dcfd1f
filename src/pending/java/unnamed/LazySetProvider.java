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
                    this.resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (ConfigSource configSource : (Set<ConfigSource>) this.pending) {
                            this.resolved.add(configSource.get());
                        }
                        this.pending = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
