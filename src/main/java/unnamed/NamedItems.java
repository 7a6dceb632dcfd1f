/*
 * Contract for a type that exposes a name together with an untyped list of items.
 */
package unnamed;

import java.util.List;

public interface NamedItems {
    List getItems();

    String getName();
}
