/*
 * Filled once when the class loads: ordinals 3, 4, 2, 5 and 6 of v01$d get the numbers 1 to 5 in
 * that order, and every other slot keeps the default 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class AdStatusMappingTable {
    /**
     * Sized from values() so that every ordinal of v01$d has a slot.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
