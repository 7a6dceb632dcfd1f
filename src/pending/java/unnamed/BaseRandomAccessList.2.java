/*
 * Abstract x2 subclass marked RandomAccess; its constructor passes false upward.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseRandomAccessList extends x2 implements RandomAccess, qs4 {
   protected BaseRandomAccessList() {
      super(false);
   }
}
