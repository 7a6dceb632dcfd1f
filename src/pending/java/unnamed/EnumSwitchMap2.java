/*
 * Switch lookup table for ModeType, mapping the first three ordinals to case numbers 1, 2 and 3.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        // Sized by the number of ModeType constants; any slot not set below stays 0.
        int[] map = new int[ModeType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeType = map;
    }
}
