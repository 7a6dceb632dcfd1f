/*
 * Holds one immutable int; equals, hashCode and toString all derive from that int alone, so
 * instances holding equal numbers are interchangeable.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Since the class is final, no subclass can match here, and null fails instanceof.
        if(other instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior)other).value) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
