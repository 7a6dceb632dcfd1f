/*
 * Static table indexed by vz0.d ordinal position: positions 3, 4, 2, 5 and 6 map to 1 through 5,
 * and every other slot stays 0. The array is sized to the number of vz0.d constants.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d;

    static {
        int[] map = new int[vz0.d.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ads_mobile_sdk$vz0$d = map;
    }
}
