/*
 * Holds a shared DEFAULT_CONFIG lazy value built from an IntArgFactory with 28.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final LazyValue2 DEFAULT_CONFIG = new LazyValue2(new IntArgFactory(28));
}
