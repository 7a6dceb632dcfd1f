/*
 * Maps the integer battery codes 1 to 5 to named statuses with display labels. The Companion
 * lookup scans every constant and falls back to UNKNOWN for any other code.
 */
package unnamed;

public enum BatteryStatus2 {
    UNKNOWN(1, "Unknown"),
    CHARGING(2, "Charging"),
    DISCHARGING(3, "Discharging"),
    NOT_CHARGING(4, "NotCharging"),
    FULL(5, "Full");

    public final int code;
    public final String label;

    /**
     * One shared instance, so callers can reach fromValue without having a status first.
     */
    public static final Companion Companion = new Companion();

    BatteryStatus2(final int code, final String label) {
        this.code = code;
        this.label = label;
    }

    public int getValue() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The status with the code, UNKNOWN for a code that no status has.
         */
        public BatteryStatus2 fromValue(int value) {
            // Scans the five constants in declaration order. The codes are distinct, so at most
            // one constant matches.
            for (BatteryStatus2 status : values()) {
                if (status.code == value) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
