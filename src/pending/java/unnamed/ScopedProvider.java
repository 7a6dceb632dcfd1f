/*
 * Memoizing wrapper around another provider. The first get() calls the delegate and stores the
 * result, later calls return the stored value, and the delegate is then dropped. wrap() returns an
 * existing ScopedProvider unchanged, so wrappers never nest.
 */
package unnamed;

public final class ScopedProvider implements jv4 {
    /**
     * Sentinel meaning "not yet computed", which lets a null result from the delegate still be
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile jv4 delegate;
    public volatile Object instance;

    /**
     * Instances must come from this method: it sets instance to the sentinel, while a bare
     * constructor leaves instance null and get() would return null without calling the delegate.
     */
    public static jv4 wrap(jv4 scopedDelegate) {
        if (scopedDelegate instanceof ScopedProvider) {
            return scopedDelegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = scopedDelegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        // Double-checked locking: the delegate is invoked at most once
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // The lock is reentrant, so the delegate may re-enter get() on the same thread
                    // and store a value first. An equal result is accepted, and a different one is
                    // reported as a cycle.
                    if (currentInstance != obj && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is released because it is never read again once instance no
                    // longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
