/*
 * Wraps a Map so that equality, hash code and string form all come from the wrapped map; two
 * wrappers are equal exactly when their maps are equal. EMPTY holds an unmodifiable view of an
 * empty HashMap, so any attempt to change it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapWrapper {
    public static final UnmodifiableMapWrapper EMPTY;

    public final Map map;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnmodifiableMapWrapper)) {
            return false;
        } else {
            UnmodifiableMapWrapper queryObj = (UnmodifiableMapWrapper) other;
            return this.map.equals(queryObj.map);
        }
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    public UnmodifiableMapWrapper(Map map) {
        this.map = map;
    }

    static {
        Map map = new HashMap();
        EMPTY = new UnmodifiableMapWrapper(Collections.unmodifiableMap(map));
    }
}
