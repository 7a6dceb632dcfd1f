package unnamed;

/**
 * Helpers for enums kept as int codes.
 */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    /** The codes 1..count of an enum of count constants, in declaration order. */
    public static int[] ordinals(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The index (ordinal) of an enum kept as its int code: the code less one. */
    public static int toIndex(int code) {
        return code - 1;
    }
}
