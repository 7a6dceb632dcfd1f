/*
 * Builds a static int table sized to ArrayFactory.ordinals(2) and sets slots 0 and 1 to 1 and 2,
 * each write behind its own NoSuchFieldError catch.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] ordinals;

    static {
        int[] table = new int[ArrayFactory.ordinals(2).length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            table[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        ordinals = table;
    }
}
