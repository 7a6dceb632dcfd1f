/*
 * Builds a table from each CellType ordinal to a fixed case number, UNKNOWN 1 through NR 6, so a
 * switch over CellType can branch on an int. Any ordinal left without an entry stays 0.
 */
package unnamed;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CellType;

    static {
        int[] iArr = new int[CellType.values().length];
        // Each store has its own guard, so a constant missing at run time only leaves its own slot
        // at 0 while the rest still fill.
        try {
            iArr[CellType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CellType.CDMA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CellType.GSM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CellType.WCDMA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CellType.LTE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CellType.NR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$CellType = iArr;
    }
}
