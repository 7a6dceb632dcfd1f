/*
 * Two static int tables, each mapping an index to a branch number, filled once when the class
 * loads. The first is sized by the length of CommonHelpers.rangeOf(6) and the second by
 * CommonHelpers.rangeOf(10); any index not assigned below keeps 0.
 */
package unnamed;

public abstract class OrdinalSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[CommonHelpers.rangeOf(6).length];
        try {
            // In this table index 2 maps to 1, index 1 to 2 and index 0 to 6, while 3, 4 and 5 map
            // to themselves.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        int[] secondMapping = new int[CommonHelpers.rangeOf(10).length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Indices 5 and 6 are swapped in this table, and index 7 maps to 10, after 8 and 9.
            secondMapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[7] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = secondMapping;
    }
}
