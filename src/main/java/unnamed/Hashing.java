package unnamed;

/** The hash and toString steps that the data classes' generated methods share. */
public final class Hashing {
    private Hashing() {
    }

    /** One step of a data class's hashCode: adds the long's hash to h, then multiplies. */
    public static int hashLong(int h, int multiplier, long value) {
        return (h + Long.hashCode(value)) * multiplier;
    }

    /** The start of a data class's toString: prefix, first value, then the next field's label. */
    public static String startWithLong(String prefix, String nextLabel, long value) {
        return prefix + value + nextLabel;
    }
}
