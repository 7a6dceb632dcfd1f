package unnamed;

/**
 * The radio technology of a cell. value is the code written in the KPI records ("type").
 */
public enum CellType {
    UNKNOWN(0),
    CDMA(1),
    GSM(2),
    WCDMA(3),
    LTE(4),
    NR(5);

    public final int value;

    CellType(int value) {
        this.value = value;
    }

    /** The type with the code, UNKNOWN for a code that no type has. */
    public static CellType fromValue(int value) {
        for (CellType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
