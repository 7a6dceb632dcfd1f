/*
 * Builds a table from StateKind ordinal to case number, sized to the enum's current value count:
 * ordinals 1, 0 and 2 map to 1, 2 and 3, and any other slot stays 0.
 */
package unnamed;

public abstract class StateKindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    public StateKindSwitchMapHolder() {
    }

    static {
        int[] map = new int[StateKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
