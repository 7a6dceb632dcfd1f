/*
 * Holds a static table from vz0$d constant ordinals to small consecutive switch labels, filled
 * once when the class loads.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class AdErrorCodeMapping {
    // Maps vz0$d ordinals to switch case labels.
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        // Ordinals 3, 4, 2, 5 and 6 receive labels 1 to 5 in that order; every other entry keeps
        // the array default of 0.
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
