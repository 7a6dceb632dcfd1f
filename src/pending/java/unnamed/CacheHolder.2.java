package unnamed;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static final LazyValue cache;

    static {
        // Only the initializer is created here; the LazyValue holds it.
        CacheInitializer initializer = new CacheInitializer(12);
        cache = new LazyValue(initializer);
    }
}
