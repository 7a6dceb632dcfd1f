/*
 * Exposes switchOrdinals, a table built once when the class loads and only read by index
 * afterwards.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {
    public static final int[] switchOrdinals;

    // Maps enum ordinals to the case numbers used by switch statements.
    static {
        // Its length follows CommonHelpers.rangeOf(5); ordinals 0 to 4 get cases 5, 1, 4, 2, 3,
        // and any later index keeps the default 0.
        int[] arr = new int[CommonHelpers.rangeOf(5).length];
        try {
            arr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            arr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            arr[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[0] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        switchOrdinals = arr;
    }
}
