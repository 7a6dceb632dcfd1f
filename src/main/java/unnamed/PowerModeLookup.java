package unnamed;

/**
 * Finds a PowerMode by its value (PowerMode.lookup).
 */
public final class PowerModeLookup {
    public PowerModeLookup(int marker) {
    }

    /** The mode with the value, null for a value that no mode has. */
    public PowerMode fromCode(int value) {
        for (PowerMode mode : PowerMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return null;
    }
}
