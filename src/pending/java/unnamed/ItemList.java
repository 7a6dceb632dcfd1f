package unnamed;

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
        // Compares as sets, so order and duplicates are ignored: [a, a, b] equals [b, a].
        return ListMath.toSet(this.items).equals(ListMath.toSet(((ItemList) obj).items));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ItemList.class.getSimpleName());
        // Header line, then one formatted item per line.
        sb.append(" -> \n");
        ItemFormatter formatter = new ItemFormatter(10);
        sb.append(ListMath.joinToString(this.items, "\n", null, null, 0, formatter, 30));
        return sb.toString();
    }
}
