/*
 * Every clear and remove acts on the backing map directly, so changes made through the view appear
 * in the map. clear, isEmpty and size behave the same for both kinds. Iteration is delegated to
 * HashIterator with mode 0 for entries and mode 1 for keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Set view over a {@link HashStrategy} map: kind 0 exposes its entries, any other kind its keys.
 */
public final class MapView extends AbstractSetView {

    public final int kind;
    public final HashStrategy map;

    public MapView(HashStrategy hashStrategy, int kind) {
        super(0);
        this.kind = kind;
        this.map = hashStrategy;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        HashStrategy hashStrategy = this.map;
        // Both branches are the same, so clearing either view empties the whole map.
        switch (i) {
            case 0:
                hashStrategy.clear();
                return;
            default:
                hashStrategy.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        HashStrategy hashStrategy = this.map;
        switch (i) {
            case 0:
                boolean result = false;
                // Only Map.Entry objects can be members of the entry view; anything else returns
                // false.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // A null key returns false without a lookup. A key that is absent or maps to null
                // also returns false, because current must be non-null.
                if (key != null) {
                    Object current = hashStrategy.get(key);
                    if (current != null) {
                        Object value = entry.getValue();
                        // The value is compared by identity first and then by equals. For example,
                        // the entry (k, "a") matches when k maps to an equal string, but an entry
                        // with a null value never matches.
                        if (value == current || (value != null && value.equals(current))) {
                            result = true;
                        }
                    }
                }
                return result;
            default:
                // Membership in the key view is containsKey on the backing map.
                return hashStrategy.containsKey(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.kind;
        HashStrategy hashStrategy = this.map;
        switch (i) {
            case 0:
                return hashStrategy.isEmpty();
            default:
                return hashStrategy.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        HashStrategy hashStrategy = this.map;
        switch (i) {
            case 0:
                return new HashIterator(hashStrategy, 0);
            default:
                return new HashIterator(hashStrategy, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        boolean result = false;
        HashStrategy hashStrategy = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    // Passes both the key and the value to hashStrategy.remove and reports its
                    // boolean result. A null key returns false without calling it.
                    if (key != null && hashStrategy.remove(key, entry.getValue())) {
                        result = true;
                    }
                }
                return result;
            default:
                // Returns true only when remove hands back a non-null previous value.
                if (hashStrategy.remove(obj) != null) {
                    return true;
                }
                return result;
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        HashStrategy hashStrategy = this.map;
        switch (i) {
            case 0:
                return hashStrategy.size();
            default:
                return hashStrategy.size();
        }
    }
}
