/*
 * Key for a time window on one network. Equality and hashing use only windowStart and network, so
 * two keys that differ just in windowType are equal.
 */
package unnamed;

public final class TimeWindowKey implements WindowedKey {
    public final int windowStart;
    public final WindowType windowType;
    public final int network;

    public TimeWindowKey(int windowStart, int network, WindowType windowType) {
        // A null windowType or a network of 0 throws a NullPointerException at construction.
        windowType.getClass();
        if (network == 0) {
            throw null;
        }
        this.windowStart = windowStart;
        this.windowType = windowType;
        this.network = network;
    }

    @Override
    public final int getWindowStart() {
        return this.windowStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeWindowKey) {
            TimeWindowKey other = (TimeWindowKey) obj;
            if (other.windowStart == this.windowStart && other.network == this.network) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: windowStart 2 contributes 62, added to
        // EnumUtils.hashCodeOf(network).
        int startHash = Integer.hashCode(this.windowStart) * 31;
        return EnumUtils.hashCodeOf(this.network) + startHash;
    }

    @Override
    public final String toString() {
        return "";
    }
}
