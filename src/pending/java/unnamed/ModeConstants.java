package unnamed;

/**
 * Holds a single constant, DEFAULT_MODE, which is always zero.
 */
public abstract class ModeConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Reading the field makes sure ModeDefaults is initialized.
        ModeSetting setting = ModeDefaults.current;
    }
}
