/*
 * Holds one static ComposableEntry, built from ConstantTracker.INSTANCE when the class loads.
 */
package unnamed;

public abstract class SdkDefaults {

    public static final ComposableEntry DEFAULT_CONFIG;

    static {
        ConstantTracker constantTracker = ConstantTracker.INSTANCE;
        DEFAULT_CONFIG = new ComposableEntry(constantTracker, false, 1863131183);
    }
}
