/*
 * Holds a lookup table that turns ordinals of an SDK enum into case numbers for switch statements.
 * Ordinals 3, 4, 2, 5 and 6 map to cases 1 to 5, and every other ordinal stays 0, which matches no
 * case. Each store ignores NoSuchFieldError and leaves that entry at 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
