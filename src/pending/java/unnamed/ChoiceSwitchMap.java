/*
 * Builds a table from Choice ordinal to switch case label. Ordinal 1 gives 1, 2 gives 2 and 0
 * gives 3; any other ordinal stays 0.
 */
package unnamed;

public abstract class ChoiceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Choice;

    static {
        int[] map = new int[Choice.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Choice = map;
    }
}
