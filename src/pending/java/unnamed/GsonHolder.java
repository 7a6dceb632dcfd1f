/*
 * Singleton holder whose gsonLazy value is created by a ValueSupplier on first access.
 */
package unnamed;

public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();
    public static final LazyValue gsonLazy = new LazyValue(new ValueSupplier(14));
}
