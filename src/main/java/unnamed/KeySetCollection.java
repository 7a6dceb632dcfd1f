/*
 * Collection that also exposes a set of its keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeySetCollection extends Collection {
   Set keySet();
}
