package unnamed;

/**
 * The battery monitor's snapshot: level in percent (-1 before the first reading), status, the
 * platform's plug code, the health and charger constants (StatusMapper) and the temperature in
 * degrees Celsius (null before a reading).
 */
public final class BatteryStatus {
    public final float level;
    public final BatteryStatus2 status;
    public final int pluggedType;
    public final int health;
    public final int charger;
    public final Double temperature;

    public BatteryStatus(float level, BatteryStatus2 status, int pluggedType, int health, int charger, Double temperature) {
        this.level = level;
        this.status = status;
        this.pluggedType = pluggedType;
        this.health = health;
        this.charger = charger;
        this.temperature = temperature;
    }
}
