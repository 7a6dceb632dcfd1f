/*
 * Builds one lazily computed value when the class is initialized, from a factory configured with
 * 27, and exposes it statically.
 */
package unnamed;

public final class CacheHolder2 {
    public static final LazyValue2 cache;
    public static final CacheHolder2 INSTANCE = new CacheHolder2();

    static {
        CacheFactory factory = new CacheFactory(27);
        cache = new LazyValue2(factory);
    }
}
