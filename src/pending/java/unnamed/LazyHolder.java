/*
 * Holds a singleton and one static x56 value wrapping a Factory2, both created once when the class
 * is initialized.
 */
package unnamed;

public final class LazyHolder {
    public static final LazyHolder INSTANCE;
    public static final x56 lazyValue;

    static {
        INSTANCE = new LazyHolder();
        lazyValue = new x56(new Factory2(15));
    }
}
