package unnamed;

import java.util.Objects;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object value, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(value, array[i])) {
                return i;
            }
        }
        return -1;
    }
}
