/*
 * The static block creates converter once at class load, as a LazyValue over ConverterInitializer
 * 15.
 */
package unnamed;

public final class ObjectHolder {

    public static final LazyValue converter;

    public static final ObjectHolder INSTANCE = new ObjectHolder();

    static {
        converter = new LazyValue(new ConverterInitializer(15));
    }
}
