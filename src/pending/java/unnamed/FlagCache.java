/*
 * Resolves one flag value from an explicit override, a source, a volatile cache or a default.
 * Worker-thread calls refresh the cached values of registered flags, then read this flag's source
 * directly. Main-thread calls only read the cache, which this class fills only during worker
 * calls. Without FlagEnvironment.context, any call without an override returns the default.
 */
package unnamed;

import java.util.Iterator;

public final class FlagCache {

    public final String key;
    public final Object defaultValue;
    public final FlagSource source;
    /**
     * Written by worker-thread refreshes and read on the main thread, hence volatile.
     */
    public volatile Object cachedValue;

    public FlagCache(String key, Object defaultValue, FlagSource source) {
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final Object resolve(Object override) {
        if (override != null) {
            return override;
        }
        if (FlagEnvironment.context != null) {
            if (!ThreadCheck.isMainThread()) {
                Object resolvedValue;
                try {
                    Iterator iterator = ((Iterable) FlagRegistry.flags).iterator();
                    while (iterator.hasNext()) {
                        FlagCache flag = (FlagCache) iterator.next();
                        if (!ThreadCheck.isMainThread()) {
                            FlagSource source = flag.source;
                            try {
                                // A failing read stores null, so a later main-thread call falls
                                // back to the default for that flag.
                                resolvedValue = source != null ? source.read() : null;
                            } catch (IllegalStateException e) {
                                resolvedValue = null;
                            }
                            flag.cachedValue = resolvedValue;
                        } else {
                            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                        }
                    }
                } catch (SecurityException e) {
                }
                // The result comes from a fresh read, not from the cache just filled. For example,
                // a source that throws SecurityException here yields defaultValue.
                FlagSource source = this.source;
                if (source == null) {
                    resolvedValue = this.defaultValue;
                } else {
                    try {
                        resolvedValue = source.read();
                    } catch (IllegalStateException | SecurityException e) {
                        resolvedValue = this.defaultValue;
                    }
                }
                return resolvedValue;
            }
            Object cached = this.cachedValue;
            if (cached != null) {
                return cached;
            }
        }
        return this.defaultValue;
    }
}
