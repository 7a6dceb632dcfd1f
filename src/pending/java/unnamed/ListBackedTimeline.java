/*
 * Timeline that exposes one fixed list as a single entry. Whatever kind holds, indexAt returns -1,
 * timeAt returns 0, size returns 1, and itemsAt returns the whole list for any time. copy makes a
 * snapshot of the list instead of sharing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBackedTimeline implements Timeline, Copyable {
    public final int kind;
    public final List items;

    @Override
    public int indexAt(long timeMs) {
        switch (this.kind) {
            case 0: return -1;
            default: {
                return -1;
            }
        }
    }

    @Override
    public long timeAt(int index) {
        switch (this.kind) {
            case 0: return 0L;
            default: {
                return 0L;
            }
        }
    }

    @Override
    public List itemsAt(long timeMs) {
        switch (this.kind) {
            case 0: return this.items;
            default: {
                return this.items;
            }
        }
    }

    @Override
    public Object copy(final ScopeHolder scope) {
        final ArrayList<Object> list = new ArrayList<Object>();
        list.addAll(this.items);
        // Items are first copied into a fresh ArrayList, so later changes to the original list do
        // not show in the copy, while the elements themselves are shared.
        return ListUtils.unmodifiable(list);
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0: return 1;
            default: {
                return 1;
            }
        }
    }

    public ListBackedTimeline(final int n, final List list) {
        this.kind = n;
        this.items = list;
    }

    public ListBackedTimeline(final List list) {
        // The one-argument form fixes kind at 2.
        this(2, list);
    }
}
