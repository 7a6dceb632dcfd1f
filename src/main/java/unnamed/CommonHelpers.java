package unnamed;

/**
 * Helpers of the SDK's int-coded enums, whose codes count from 1.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The codes of an enum of count values: 1 to count, in order. */
    public static int[] rangeOf(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal of an enum code: code 1 is ordinal 0; 0 means no value. */
    public static int ordinalOf(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
