package unnamed;

/**
 * The mobility of the device. code is the activity code of the activity-recognition service
 * (-1: none detected yet); isInternal marks the types whose transitions the SDK asks that service for;
 * label is the text the SDK keeps for the type (its name: the Wi-Fi scan and location group rows store
 * it, and the Wi-Fi scans' upgrade step of version 19 gives UNKNOWN's to the rows stored before).
 */
public enum ActivityType {
    IN_VEHICLE(0, true),
    STILL(3, true),
    UNKNOWN(4, false),
    WALKING(7, true),
    UNINITIALIZED(-1, false);

    public static final Lookup LOOKUP = new Lookup();

    public final int code;
    public final boolean isInternal;
    public final String label = name();

    ActivityType(int code, boolean isInternal) {
        this.code = code;
        this.isInternal = isInternal;
    }

    /** Finds a type by its code. */
    public static final class Lookup {
        private Lookup() {
        }

        /** The type with the code, null for a code that no type has. */
        public ActivityType fromCode(int code) {
            for (ActivityType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
