/*
 * Declares getters for a flag, a name, an offset, a size and a raw item list.
 */
package unnamed;

import java.util.List;

public interface StatsSource {
    Boolean getFlag();
    String getName();
    int getOffset();
    int getSize();
    List getItems();
}
