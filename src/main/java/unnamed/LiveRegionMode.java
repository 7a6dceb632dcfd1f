/*
 * Immutable value type wrapping an int mode: equality and hash depend only on that int, and
 * toString names modes 0 and 1 and prints anything else as Unknown.
 */
package unnamed;

public final class LiveRegionMode {
    public final int mode;

    public LiveRegionMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LiveRegionMode)) {
            return false;
        }
        return this.mode == ((LiveRegionMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int i = this.mode;
        return i == 0 ? "Polite" : i == 1 ? "Assertive" : "Unknown";
    }
}
