/*
 * Builds a table from positions in vz0.d.values() to the case labels 1 through 7, filled once in
 * the static initializer; slots it never assigns stay 0.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public abstract class AdEventTypeSwitchMap {

    /**
     * Sized to the length of vz0.d.values(); for example, slot 3 holds 1 and slot 0 holds 6.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0.d.values().length];

    // Maps enum ordinals to the case labels used by switch statements.
    static {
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
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
