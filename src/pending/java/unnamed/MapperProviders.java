/*
 * Holds a singleton INSTANCE and one LazyValue2 built from a ProviderSupplier during static
 * initialization.
 */
package unnamed;

public final class MapperProviders {

    public static final LazyValue2 lazyMapperProvider;
    
    public static final MapperProviders INSTANCE = new MapperProviders();

    static {
        ProviderSupplier supplier = new ProviderSupplier(2);
        lazyMapperProvider = new LazyValue2(supplier);
    }

}
