/*
 * Builds a lookup table over the values() of vz0$d that maps positions 3, 4, 2, 5 and 6 to the
 * consecutive numbers 1 to 5.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class AdFormatSwitchMap3 {
    /**
     * Sized to the number of vz0$d values. Positions not assigned below keep the default 0, so a
     * lookup of position 0, 1 or 7 onward gives 0.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError at one position leaves only that
        // slot at 0 and the later ones are still filled.
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
