/*
 * Abstract base that combines raw Map.Entry with Comparable and adds no members.
 */
package unnamed;

import java.util.Map;

public abstract class ComparableMapEntry implements Map.Entry, Comparable {
}
