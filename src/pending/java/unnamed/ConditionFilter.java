/*
 * Checks one condition chosen by the id given at construction: matches reads a field of the
 * state's info, and isMatched tests a value whose type that id decides, a Boolean for ids other
 * than 2 and 3 and a network status for ids 2 and 3.
 */
package unnamed;

import android.os.Build;

public final class ConditionFilter
extends FilterBase {
    public final int id;

    public ConditionFilter(FilterScope filterScope, int n) {
        super(filterScope);
        this.id = n;
    }

    @Override
    public final boolean matches(ConditionState conditionState) {
        int n = this.id;
        boolean bl = true;
        switch (n) {
            default: {
                // Ids outside 0 to 3 fall here and read the active flag.
                return conditionState.info.active;
            }
            case 0: {
                return conditionState.info.enabled;
            }
            case 1: {
                return conditionState.info.charging;
            }
            case 2: {
                if (conditionState.info.type != 2) {
                    bl = false;
                }
                return bl;
            }
            // Id 3 leaves the switch: type 3 matches, and from API 30 type 6 also matches.
            case 3: 
        }
        int n2 = conditionState.info.type;
        if (n2 != 3) {
            if (Build.VERSION.SDK_INT >= 30 && n2 == 6) {
                return true;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean isMatched(Object object) {
        boolean bl;
        int n = this.id;
        boolean bl3 = true;
        switch (n) {
            // Ids other than 2 and 3 cast the value to Boolean and return its negation, so true
            // yields false.
            default: {
                bl = false;
                if (((Boolean)object).booleanValue()) break;
                bl = true;
                break;
            }
            case 1: {
                bl = false;
                if (((Boolean)object).booleanValue()) break;
                bl = true;
                break;
            }
            case 0: {
                bl = false;
                if (((Boolean)object).booleanValue()) break;
                bl = true;
                break;
            }
            case 2: {
                // On API 26 and up, inactive or unmetered networks pass; below it only inactivity
                // counts.
                boolean bl4 = Build.VERSION.SDK_INT >= 26 ? !((NetworkStatus)object).active || !((NetworkStatus)object).metered : !((NetworkStatus)object).active;
                return bl4;
            }
            case 3: {
                // Id 3 passes when the network is inactive or roaming.
                boolean bl5 = !((NetworkStatus)object).active || ((NetworkStatus)object).roaming ? bl3 : false;
                return bl5;
            }
        }
        return bl;
    }
}
