/*
 * Signal that wraps a list of items, compares as a set and prints one item per line.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class ItemList extends VideoSignal {

    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        // Converting both lists to sets ignores order and duplicates, so [a, b, a] equals [b, a].
        return CollectionsKt.toSet(this.items).equals(CollectionsKt.toSet(((ItemList) obj).items));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ItemList.class.getSimpleName());
        sb.append(" -> \n");
        ItemFormatter formatter = new ItemFormatter(10);
        // A limit of -1 prints every item, and ItemFormatter(10) renders each one.
        sb.append(CollectionsKt.joinToString(this.items, "\n", "", "", -1, "...", formatter));
        return sb.toString();
    }
}
