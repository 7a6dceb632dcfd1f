/*
 * Declares two boolean measurement flags for stored safelists, both built from the shared flag
 * factory with a default of true.
 */
package unnamed;

public final class SafelistFlags {
    public static final FeatureFlag storeNullSafelistFlag;
    public static final FeatureFlag storeSafelistFlag;

    static {
        EventDispatcher source = FlagSource.factory;
        storeNullSafelistFlag = source.booleanFlag("measurement.service.store_null_safelist",
                true);
        storeSafelistFlag = source.booleanFlag("measurement.service.store_safelist", true);
    }
}
