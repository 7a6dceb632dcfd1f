package unnamed;

public abstract class ActionTypeMap {
    // maps each ordinal to its 1-based switch case
    public static final int[] ordinalMap;

    static {
        // The length follows ArrayFactory.create(3), and exactly three entries are filled.
        int[] iArr = new int[ArrayFactory.create(3).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        ordinalMap = iArr;
    }
}
