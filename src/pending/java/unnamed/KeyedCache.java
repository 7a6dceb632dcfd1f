/*
 * Cache that keeps two maps under a string key, which the Cacheable type builds from the
 * parameters. put writes both maps. get reads only the primary map and copies a hit into the
 * backup. getOrPut runs the creator on a miss and stores its result.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class KeyedCache {
    /**
     * Both maps start null and must be assigned before any call.
     */
    public LinkedHashMap primary;
    public LinkedHashMap backup;

    public final Object get(Cacheable type, Object... params) {
        String key = type.joinWithHash(Arrays.copyOf(params, params.length));
        Object value = primary.get(key);
        if (value != null) {
            backup.put(key, value);
        }
        return value;
    }

    public final Object getOrPut(Cacheable type, Object[] params, Action creator) {
        Object cached = get(type, Arrays.copyOf(params, params.length));
        // A stored null counts as a miss, so a creator that returns null runs again on every call.
        if (cached == null) {
            cached = creator.invoke();
            put(type, Arrays.copyOf(params, params.length), cached);
        }
        return cached;
    }

    public final void put(Cacheable type, Object[] params, Object value) {
        String key = type.joinWithHash(Arrays.copyOf(params, params.length));
        primary.put(key, value);
        backup.put(key, value);
    }
}
