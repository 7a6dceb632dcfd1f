/*
 * Holds a singleton instance and a shared LazyValue2 built from a ProviderSupplier with argument
 * 8.
 */
package unnamed;

public final class ColorSpaceDefaults {
   
    public static final ColorSpaceDefaults INSTANCE = new ColorSpaceDefaults();
    public static final LazyValue2 sharedCache = new LazyValue2(new ProviderSupplier(8));
}
