/*
 * Creates a shared INSTANCE and one LazyValue2 wrapping DependencyProvider2(28), both when the
 * class initialises.
 */
package unnamed;

public final class SharedProviders {
    public static final SharedProviders INSTANCE = new SharedProviders();
    public static final LazyValue2 lazyProvider;

    static {
        DependencyProvider2 provider = new DependencyProvider2(28);
        lazyProvider = new LazyValue2(provider);
    }
}
