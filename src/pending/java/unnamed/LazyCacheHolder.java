/*
 * Holds one shared LazyValue, built in the static initializer around a CacheInitializer(12), along
 * with a singleton INSTANCE.
 */
package unnamed;

public final class LazyCacheHolder {
    public static final LazyCacheHolder INSTANCE = new LazyCacheHolder();
    public static final LazyValue cache;

    static {
        CacheInitializer initializer = new CacheInitializer(12);
        cache = new LazyValue(initializer);
    }
}
