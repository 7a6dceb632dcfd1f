/*
 * A raw Map that also extends b03 and adds a getSnapshot accessor.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, b03 {
    Object getSnapshot();
}
