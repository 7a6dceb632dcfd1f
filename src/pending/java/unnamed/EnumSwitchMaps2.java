/*
 * Lookup tables that turn enum ordinals into case numbers starting at 1, for use in switch
 * statements. Each table is sized by values().length, so any ordinal without an entry maps to 0,
 * which matches no case.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$NetworkMode;
    public static final int[] $SwitchMap$unnamed$RadioTechnology;

    static {
        // Filled by fixed index: ordinals 0 to 5 map to 1 to 6, in order.
        int[] map = new int[NetworkMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkMode = map;
        // Keyed by constant rather than by position: LTE 1, UNKNOWN 2, CDMA 3, GSM 4, WCDMA 5, NR
        // 6, whatever their ordinals are.
        int[] map2 = new int[RadioTechnology.values().length];
        // Each NoSuchFieldError catch means a constant missing at run time leaves its slot at 0
        // instead of failing the class's initialization.
        try {
            map2[RadioTechnology.LTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map2[RadioTechnology.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map2[RadioTechnology.CDMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map2[RadioTechnology.GSM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map2[RadioTechnology.WCDMA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map2[RadioTechnology.NR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RadioTechnology = map2;
    }
}
