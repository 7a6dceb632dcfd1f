package unnamed;

/**
 * Feature flags registered by id with [FlagSource], both with a false default.
 */
public final class FeatureFlags {

    public static final FeatureFlag FLAG_PRIMARY;

    public static final FeatureFlag FLAG_SECONDARY;

    static {
        EventDispatcher dispatcher = FlagSource.registry;
        // Both flags are registered once, when the class is first loaded.
        FLAG_PRIMARY = dispatcher.register("45808752", false);
        FLAG_SECONDARY = dispatcher.register("45776567", false);
    }
}
