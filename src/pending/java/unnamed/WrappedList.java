/*
 * Presents items through ItemsHolder in one of two modes. Wrapping another holder copies its items
 * once into ResourceWrapper objects and forwards count and index to that holder. Wrapping plain
 * lists keeps the given items list; count comes from the second list's size and index from the
 * items list's size.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class WrappedList implements ItemsHolder {
    // 0: wraps another holder, 1: wraps a plain list
    public final int mode;
    public final Object source;
    public final ArrayList items;

    public WrappedList(final ItemsHolder itemsHolder) {
        this.mode = 0;
        this.source = itemsHolder;
        final Iterable getItems = itemsHolder.getItems();
        // The capacity hint uses the source's size when it is a collection and 10 otherwise.
        final ArrayList collection = new ArrayList<ResourceWrapper>(CollectionsKt.collectionSizeOrDefault(getItems, 10));
        for (final Resource resource : (Iterable<Resource>) getItems) {
            collection.add(new ResourceWrapper(resource));
        }
        this.items = collection;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((ItemsHolder) this.source).getCount();
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final int getIndex() {
        switch (this.mode) {
            case 0:
                return ((ItemsHolder) this.source).getIndex();
            default:
                return this.items.size();
        }
    }

    public WrappedList(final ArrayList list, final List list2) {
        this.mode = 1;
        this.source = list2;
        this.items = list;
    }
}
