package unnamed;

/** Small helpers that the data classes' generated methods share. */
public final class Bits {
    private Bits() {
    }

    /** One step of a data class's hashCode: adds the boolean's hash to h, then multiplies. */
    public static int hashBoolean(int h, int multiplier, boolean value) {
        return (h + Boolean.hashCode(value)) * multiplier;
    }
}
