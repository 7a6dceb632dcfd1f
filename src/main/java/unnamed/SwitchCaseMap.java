/*
 * Builds a static int table sized by ArrayFactory.ordinals(4). Slots 1, 2 and 3 map to themselves,
 * slot 0 maps to 4, and any other slot stays 0.
 */
package unnamed;

public abstract class SwitchCaseMap {
    public static final int[] indexMap;

    static {
        int[] map = new int[ArrayFactory.ordinals(4).length];
        try {
            map[1] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            map[2] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            map[3] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            map[0] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        indexMap = map;
    }
}
