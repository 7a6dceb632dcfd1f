/*
 * Holds a name and an item list in public final fields; the constructor keeps the given list
 * reference itself rather than a copy, so later changes to that list show through this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedTaskGroup {
    public static final int DEFAULT_INDEX = 0;
    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedTaskGroup(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
