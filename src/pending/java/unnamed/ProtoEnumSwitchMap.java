/*
 * Static table from ColorMode ordinal to case number. Ordinal 2 gives 1, ordinal 1 gives 2,
 * ordinal 0 gives 3, and any other ordinal stays 0.
 */
package unnamed;

public abstract class ProtoEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColorMode;

    static {
        int[] map = new int[ColorMode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColorMode = map;
    }
}
