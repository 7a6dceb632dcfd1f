/*
 * Item with a name, a list of items, a progress state and a sync flag.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends Item {

   List getItems();

   ProgressState getState();

   boolean isSynced();

   String getName();
}
