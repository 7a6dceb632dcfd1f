/*
 * Holds a long that callers change directly; toString prints its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    /**
     * Mutable long
     */
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
