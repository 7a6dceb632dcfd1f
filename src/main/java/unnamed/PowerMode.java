/*
 * Four power modes, each bound to a fixed int code from 1 to 4 in declaration order.
 */
package unnamed;

public enum PowerMode {
    NoPower (1),
    BalancedPowerAccuracy (2),
    LowPower (3),
    HighAccuracy (4);
    public final int value;


    PowerMode(int value) {
        this.value = value;
    }

   public static final PowerModeLookup lookup = new PowerModeLookup(1);
}
