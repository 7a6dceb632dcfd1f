/*
 * Builds a static ordinal-to-label table once, at class load. Ordinals 1 to 4 map to themselves
 * and ordinal 0 maps to 5; any further slots stay 0.
 */
package unnamed;

public abstract class StateWhenMappings {
    // Maps each ordinal to the case label used by switch statements
    public static final int[] ORDINALS;

    static {
        // The array length comes from CommonHelpers.rangeOf(5); the assignments below, up to index
        // 4, need at least five slots.
        int[] map = new int[CommonHelpers.rangeOf(5).length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        ORDINALS = map;
    }
}
