/*
 * Wraps one float as an immutable value whose equality and hash depend only on that float, so
 * instances can be compared by content or used as map keys.
 */
package unnamed;

public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other != null && other instanceof FloatWrapper) {
                result = Dp.equalsExact(0.0F, 0.0F)
                        && Dp.equalsExact(0.0F, 0.0F)
                        && Dp.equalsExact(0.0F, 0.0F)
                        && Dp.equalsExact(this.value, ((FloatWrapper) other).value)
                        && Dp.equalsExact(0.0F, 0.0F);
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash folds fixed zero hashes around the value's hash with multiplier 31, so two
        // wrappers holding the same float bits always get the same hash.
        int hash = ((((Float.hashCode(0.0F) * 31) + Float.hashCode(0.0F)) * 31) + Float.hashCode(0.0F)) * 31;
        hash = ((hash) + Float.hashCode(this.value)) * 31;
        return hash + Float.hashCode(0.0F);
    }
}
