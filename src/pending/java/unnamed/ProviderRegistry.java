/*
 * Holds a Context and three ComponentProviders fixed at construction, plus a volatile revision
 * starting at 0, a listener list, a lock object and a volatile cached RegistryState starting null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProviderRegistry {
    public volatile int revision = 0;
    /**
     * A copy-on-write list lets listeners be iterated while others are added or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile RegistryState cachedState = null;
    public final Context context;
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;
    public final ComponentProvider fallbackProvider;

    public ProviderRegistry(Context context, ComponentProvider primary, ComponentProvider secondary, ComponentProvider fallback) {
        this.context = context;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.fallbackProvider = fallback;
    }
}
