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

    /** One step of a data class's hashCode: adds the int to h, then multiplies. */
    public static int hashInt(int h, int multiplier, int value) {
        return (h + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: adds the string's hash to h, then multiplies. */
    public static int combine(int h, int multiplier, String value) {
        return (h + value.hashCode()) * multiplier;
    }

    /** The end of a data class's toString: the last label, its value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, String label, Object value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    /** One step of a data class's hashCode: adds the double's hash to h, then multiplies. */
    public static int hashDouble(int h, int multiplier, double value) {
        return (h + Double.hashCode(value)) * multiplier;
    }
}
