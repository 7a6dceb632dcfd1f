/*
 * Builds two lookup tables at class load that turn an enum ordinal into a case number starting at
 * 1, with slots that get no entry keeping Java's default 0. Each assignment sits in its own try
 * block, so a NoSuchFieldError there skips only that entry.
 */
package unnamed;

public abstract class EnumSwitchMaps3
{
    public static final int[] ordinalSwitchMap;
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        // Sized from the length of the array rangeOf(10) returns; the ten entries map ordinals 0
        // to 9 to 1, 5, 6, 7, 8, 9, 4, 3, 10, 2.
        final int[] is = new int[CommonHelpers.rangeOf(10).length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 10;
        } catch (NoSuchFieldError e) {}
        ordinalSwitchMap = is;
        // Sized by ItemKind.values(); ordinals 0 to 4 map to 2, 1, 3, 4, 5, so ordinal 1 gets case
        // 1 and ordinal 0 gets case 2.
        final int[] kindMap = new int[ItemKind.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = kindMap;
    }
}
