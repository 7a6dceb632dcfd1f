package unnamed;

/**
 * The battery monitor's code sets (constants 1..n, as ArrayFactory.ordinals gives them) and the
 * platform's BatteryManager codes they stand for. The monitor's fallback constant is the one for
 * the platform's unknown value (health 6, charger 1), which is also what it holds before the first
 * broadcast.
 */
public final class StatusMapper {
    /** Health constants: good, overheat, dead, over voltage, failure, unknown, cold. */
    private static final int[] HEALTH = {2, 3, 4, 5, 6, 1, 7};
    /** Charger constants: unknown, unplugged, AC, USB, wireless. */
    private static final int[] CHARGER = {-1, 0, 1, 2, 4};

    private StatusMapper() {
    }

    public static int toHealth(int constant) {
        return HEALTH[constant - 1];
    }

    public static int toTemperature(int constant) {
        return CHARGER[constant - 1];
    }
}
