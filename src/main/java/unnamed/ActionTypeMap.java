package unnamed;

public abstract class ActionTypeMap {
    // maps each ordinal to its 1-based switch case
    public static final int[] ordinalMap;

    static {
        // The length follows ArrayFactory.ordinals(3), and exactly three entries are filled.
        int[] iArr = new int[ArrayFactory.ordinals(3).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        ordinalMap = iArr;
    }
}
