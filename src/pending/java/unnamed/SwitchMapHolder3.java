/*
 * Builds a lookup from a vz0$d constant's position to a small case number, with the array sized to
 * the number of constants.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        // Positions 3, 4, 2, 5 and 6 map to 1 through 5 in that order, and all other positions
        // stay 0. Each store catches NoSuchFieldError on its own.
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
