/*
 * Holds a singleton and one LazyValue2 built once, at class load, from an IntArgFactory with
 * argument 24.
 */
package unnamed;

public final class SharedHolder2 {

    public static final SharedHolder2 INSTANCE = new SharedHolder2();
    public static final LazyValue2 lazyValue;

    static {
        IntArgFactory factory = new IntArgFactory(24);
        lazyValue = new LazyValue2(factory);
    }
}
