/*
 * Wraps an int as a value type whose equality, hash and text form depend only on that int.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Values 0, 1 and 2 map to Default, None and All; any other value, such as 5, gives
     * "Invalid(value=5)".
     */
    public static String toString(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EmojiSupportMatch) {
            int otherValue = ((EmojiSupportMatch) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
