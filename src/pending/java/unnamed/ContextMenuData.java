package unnamed;

import java.util.List;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY = new ContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public ContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are separated by a newline and a tab, so each gets its own indented line.
        return HashUtil.concat("TextContextMenuData(components=", JoinUtils.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
