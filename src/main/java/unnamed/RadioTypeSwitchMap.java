/*
 * Builds a switch lookup table indexed by CellType ordinal that maps UNKNOWN to 1 and every other
 * constant to 0.
 */
package unnamed;

public abstract class RadioTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RadioType;

    static {
        int[] switchMap = new int[CellType.values().length];
        try {
            switchMap[CellType.UNKNOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$RadioType = switchMap;
    }
}
