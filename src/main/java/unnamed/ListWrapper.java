/*
 * A raw List that can also return an underlying object through unwrap().
 */
package unnamed;

import java.util.List;

public interface ListWrapper extends List {

  Object unwrap();
}
