/*
 * Builds four lookup tables once, at class initialization. Each table is indexed by an ordinal and
 * holds a 1-based case number, and any slot never assigned stays zero. Each assignment sits in its
 * own try block that catches NoSuchFieldError, so a missing constant leaves only that slot at zero
 * while the rest of the table is still filled. Readers index the public arrays directly.
 */
package unnamed;

public abstract class EnumSwitchMaps4 {
    public static final int[] typeMap;
    public static final int[] $SwitchMap$unnamed$va5;
    public static final int[] priorityMap;
    public static final int[] $SwitchMap$unnamed$yu2;

    static {
        // The array is sized from ArrayFactory.values(5), and slots 0 to 4 then receive 1 to 5 in
        // order, so ordinal n maps to n + 1. An array shorter than five would raise
        // ArrayIndexOutOfBoundsException, which these handlers do not catch.
        int[] typeOrdinals = new int[ArrayFactory.values(5).length];
        try {
            typeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        typeMap = typeOrdinals;
        // These entries are mapped by constant rather than by position, so IN_VEHICLE = 1 through
        // UNKNOWN = 9 holds whatever order MobilityState declares its constants in.
        int[] mobilityOrdinals = new int[MobilityState.values().length];
        try {
            mobilityOrdinals[MobilityState.IN_VEHICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.ON_BICYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.ON_FOOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.RUNNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.STILL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.TILTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.WALKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.UNINITIALIZED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mobilityOrdinals[MobilityState.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$va5 = mobilityOrdinals;
        // The numbers run against the slot order: slot 2 gets 1, slot 3 gets 2, slot 1 gets 3 and
        // slot 0 gets 4, so ordinal 0 maps to 4.
        int[] priorityOrdinals = new int[ArrayFactory.values(4).length];
        try {
            priorityOrdinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            priorityOrdinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            priorityOrdinals[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            priorityOrdinals[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        priorityMap = priorityOrdinals;
        // StatusType needs at least six constants here; slot 3 maps to 1 and slot 1 maps to 6.
        int[] statusOrdinals = new int[StatusType.values().length];
        try {
            statusOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$yu2 = statusOrdinals;
    }
}
