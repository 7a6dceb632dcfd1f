/*
 * Builds a static table whose size is the length of ArrayFactory.ordinals(4) and maps positions 0
 * to 3 to the values 1 to 4. Each store sits in its own NoSuchFieldError handler, and any slot
 * left unset stays 0.
 */
package unnamed;

public abstract class OrdinalMapHolder {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[ArrayFactory.ordinals(4).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = iArr;
    }
}
