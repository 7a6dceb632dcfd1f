/*
 * Fills a table from ItemKind ordinal to switch case at class load: ordinals 2, 0, 1, 3, 4 and 5
 * get cases 1 to 6 in that order, and higher ordinals keep 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] arrn = new int[ItemKind.values().length];
        try {
            arrn[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[0] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[1] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[3] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[4] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[5] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$ItemKind = arrn;
    }
}
