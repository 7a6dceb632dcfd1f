/*
 * A live Set view over a BaseMap2: mode 0 presents the map's entries and any other mode presents
 * its keys. The view stores nothing of its own. Size, clearing and iteration go straight to the
 * map, and removing through the view deletes from the map, so the view and the map always agree.
 * Lookups use the map's getEntry, and a ClassCastException from it counts as not found instead of
 * reaching the caller.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView2 extends AbstractSet {

    // 0 views the map's entries, any other value views its keys
    public final int mode;
    public final BaseMap2 map;

    public MapView2(BaseMap2 baseMap2, int i) {
        super();
        this.mode = i;
        this.map = baseMap2;
    }

    @Override
    public final void clear() {
        // Both views clear the whole map; the mode makes no difference here.
        int i = this.mode;
        BaseMap2 baseMap2 = this.map;
        switch (i) {
            case 0:
                baseMap2.clear();
                return;
            default:
                baseMap2.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.mode;
        BaseMap2 baseMap2 = this.map;
        switch (i) {
            case 0:
                // Entry mode needs a Map.Entry with a non-null key; a null key is never looked up
                // and counts as absent.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                LinkedEntry result = null;
                if (key != null) {
                    try {
                        // A ClassCastException from getEntry is read as not present, so contains
                        // never passes that exception on.
                        result = baseMap2.getEntry(key, false);
                    } catch (ClassCastException e) {
                        result = null;
                    }
                }
                // only an entry whose value matches counts
                if (result != null && !Objects.equals(result.value, entry.getValue())) {
                    result = null;
                }

                return result != null;
            default:
                // Key mode hands the test to containsKey, so values are not compared at all.
                return baseMap2.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        BaseMap2 baseMap2 = this.map;
        switch (i) {
            case 0:
                // LinkedNodeIterator gets 0 for entries and 1 for keys, following this view's
                // mode.
                return new LinkedNodeIterator(baseMap2, 0);
            default:
                return new LinkedNodeIterator(baseMap2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.mode;
        LinkedEntry result = null;
        BaseMap2 baseMap2 = this.map;
        boolean removed = false;
        switch (i) {
            case 0:
                // Example: with the map holding a→1, remove(entry a→2) finds a, fails the value
                // check and returns false, while remove(entry a→1) deletes a and returns true.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null) {
                        try {
                            result = baseMap2.getEntry(key, false);
                        } catch (ClassCastException e) {
                            result = null;
                        }
                    }
                    // only an entry whose value matches is removed
                    if (result != null && !Objects.equals(result.value, entry.getValue())) {
                        result = null;
                    }
                    if (result != null) {
                        baseMap2.removeEntry(result, true);
                        removed = true;
                    }
                }
                return removed;
            default:
                // A null obj is not looked up, so removing null returns false and leaves the map
                // unchanged.
                if (obj != null) {
                    try {
                        result = baseMap2.getEntry(obj, false);
                    } catch (ClassCastException e) {
                        result = null;
                    }
                }
                if (result != null) {
                    baseMap2.removeEntry(result, true);
                }
                return result != null;
        }
    }

    @Override
    public final int size() {
        int i = this.mode;
        BaseMap2 baseMap2 = this.map;
        switch (i) {
            case 0:
                // The entry and key views always report the same size, the map's own count.
                return baseMap2.size;
            default:
                return baseMap2.size;
        }
    }
}
