/*
 * A RandomAccess List whose sublistAt returns another IndexedList for an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList sublistAt(int index);
}
