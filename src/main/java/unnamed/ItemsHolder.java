/*
 * Exposes a list of items together with an index and a count.
 */
package unnamed;

import java.util.List;

public interface ItemsHolder
{
    public List getItems();

    public int getIndex();

    public int getCount();
}
