/*
 * Fills, once at class initialization, a table with one slot per MappedType constant: slot 1 gets
 * 1, slot 0 gets 2, slot 2 gets 3, any others 0.
 */
package unnamed;

public abstract class TypeSwitchMap {
    // Maps MappedType ordinals to switch case labels.
    public static final int[] MAPPING;

    static {
        int[] nArray = new int[MappedType.values().length];
        try {
            nArray[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[2] = 3;
        } catch (NoSuchFieldError e) {}
        MAPPING = nArray;
    }
}
