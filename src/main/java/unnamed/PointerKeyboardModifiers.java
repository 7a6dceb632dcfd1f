/*
 * Immutable value wrapper around one packed int: equals, hashCode and toString all read only
 * packedValue, so two instances with the same int are equal and hash alike.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any object that is not a PointerKeyboardModifiers is unequal, because instanceof
        // fails for both.
        if (obj instanceof PointerKeyboardModifiers) {
            if (this.packedValue == ((PointerKeyboardModifiers) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }
}
