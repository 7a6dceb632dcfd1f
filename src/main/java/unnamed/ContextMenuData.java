/*
 * Wraps a list of menu components; EMPTY is one shared instance built on Kotlin's empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY = new ContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public ContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // A limit of -1 prints every component, each after a newline and a tab.
        return "TextContextMenuData(components=" + CollectionsKt.joinToString(this.components, "\n\t", "", "", -1, "...", null) + ")";
    }
}
