/*
 * A LinkedHashMap that can be frozen, and that compares and hashes byte[] keys and values by their
 * contents instead of by array identity. Every mutating override calls checkMutable first, so once
 * mutable is false, put, putAll, remove and clear throw UnsupportedOperationException, and
 * mutableCopy gives a writable copy. put and putAll refuse null keys and values, which lets equals
 * and hashCode call methods on them without null checks. The shared EMPTY instance is frozen in a
 * static block.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableByteMap extends LinkedHashMap {
    /**
     * Shared empty instance. The static block below freezes it, so callers must take a mutableCopy
     * before adding entries.
     */
    public static final FreezableByteMap EMPTY = new FreezableByteMap();

    static {
        EMPTY.mutable = false;
    }

    /**
     * Every mutating override checks this flag. The no-argument constructor sets it true, while
     * the map-copying constructor leaves it at the boolean default, false.
     */
    public boolean mutable;

    public FreezableByteMap() {
        this.mutable = true;
    }

    public void checkMutable() {
        if (!mutable)
            throw new UnsupportedOperationException();
    }

    /**
     * Copies the entries through LinkedHashMap's own constructor, which keeps their order. mutable
     * stays false, so the result is frozen unless the caller sets the flag, as mutableCopy does.
     */
    public FreezableByteMap(Map map) {
        super(map);
    }

    public FreezableByteMap mutableCopy() {
        // An empty source gives a fresh writable map instead of a copy.
        if (isEmpty())
            return new FreezableByteMap();
        FreezableByteMap result = new FreezableByteMap(this);
        result.mutable = true;
        return result;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map reports the shared immutable empty set rather than its own entry view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map otherMap = (Map) other;
        // Identity is tested only after the Map check, so a non-map never equals this map.
        if (this == otherMap) {
            return true;
        }
        if (size() != otherMap.size()) {
            return false;
        }

        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Arrays hash by identity, so containsKey does not find a byte[] key with equal
            // contents in the other map. matchingKey swaps in that map's own array so that the
            // lookups below succeed.
            Object otherKey = matchingKey(otherMap, entry.getKey());
            if (!otherMap.containsKey(otherKey)) {
                return false;
            }
            Object v1 = entry.getValue();
            Object v2 = otherMap.get(otherKey);
            // byte[] values compare by contents, and any other value uses its own equals. That
            // equals call cannot meet a null here, because put and putAll refuse null values.
            if (v1 instanceof byte[] && v2 instanceof byte[]) {
                if (!Arrays.equals((byte[]) v1, (byte[]) v2)) {
                    return false;
                }
            } else {
                if (!v1.equals(v2)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Object matchingKey(Map map, Object key) {
        // The linear scan runs only for a byte[] key that the map does not hold by identity. It
        // returns the first key with equal contents, and otherwise the key comes back unchanged.
        if (key instanceof byte[] && !map.containsKey(key)) {
            for (Object k : map.keySet()) {
                if (k instanceof byte[] && Arrays.equals((byte[]) key, (byte[]) k)) {
                    return k;
                }
            }
        }
        return key;
    }

    @Override
    public int hashCode() {
        // Sums keyHash XOR valueHash over all entries, so entry order does not matter. byte[]
        // parts are hashed by contents to stay consistent with equals.
        int hash = 0;
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] arr = (byte[]) key;
                // The seed is the array length, then each byte is folded in as hash * 31 + byte.
                // For {1, 2} this gives 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                keyHash = arr.length;
                Charset cs = StandardCharsets.UTF_8;
                for (int i = 0; i < arr.length; i++) {
                    keyHash = keyHash * 31 + arr[i];
                }
                // A content hash of 0, such as that of an empty array, is mapped to 1.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash;
            if (value instanceof byte[]) {
                byte[] arr = (byte[]) value;
                valueHash = arr.length;
                Charset cs = StandardCharsets.UTF_8;
                for (int i = 0; i < arr.length; i++) {
                    valueHash = valueHash * 31 + arr[i];
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }

            hash += keyHash ^ valueHash;
        }

        return hash;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Charset cs = StandardCharsets.UTF_8;
        // Calling getClass on a null key or value throws NullPointerException, so nulls never
        // enter the map.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        checkMutable();
        // Every entry is checked for null before any is added, so a null anywhere leaves this map
        // unchanged.
        for (Object key : map.keySet()) {
            Charset cs = StandardCharsets.UTF_8;
            key.getClass();
            Object value = map.get(key);
            value.getClass();
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object object) {
        checkMutable();
        return super.remove(object);
    }
}
