/*
 * Holds one static LazyValue2 around a ConverterProvider, shared through the class.
 */
package unnamed;

public final class SharedConverterHolder {
    public static final SharedConverterHolder INSTANCE = new SharedConverterHolder();
    public static final LazyValue2 converter;

    static {
        converter = new LazyValue2(new ConverterProvider(14));
    }
}
