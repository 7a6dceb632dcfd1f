/*
 * Static access point that returns the int-array set from SetHelpers.intArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> emptyIntArraySet() {
        return SetHelpers.intArraySet();
    }
}
