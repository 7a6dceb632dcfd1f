/*
 * Lookup table from the ordinal of an AdComponent$State constant to a small case number, filled
 * once when the class loads.
 */
package unnamed;

import ads_mobile_sdk.AdComponent$State;

public abstract class AdComponentStateSwitchMap {
    /**
     * Sized to the enum's constant count; a slot not set below stays 0, which matches none of the
     * case numbers 1 to 5.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$AdComponent$State = new int[AdComponent$State.values().length];

    static {
        // Each store has its own try block, so a NoSuchFieldError in one leaves the others in
        // place. Slots 3, 4, 2, 5 and 6 get 1 to 5 in that order.
        try {
            $SwitchMap$ads_mobile_sdk$AdComponent$State[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponent$State[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponent$State[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponent$State[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdComponent$State[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
