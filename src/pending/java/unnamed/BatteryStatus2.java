package unnamed;

/**
 * Codes run 1 to 5 in declaration order, so each code is its ordinal plus one.
 */
public enum BatteryStatus2 {
    UNKNOWN(1, "Unknown"),
    CHARGING(2, "Charging"),
    DISCHARGING(3, "Discharging"),
    NOT_CHARGING(4, "NotCharging"),
    FULL(5, "Full");

    public final int code;
    public final String label;

    BatteryStatus2(final int code, final String label) {
        this.code = code;
        this.label = label;
    }
}
