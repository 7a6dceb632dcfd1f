/*
 * Abstract list base that adds the RandomAccess marker and ArrayAccessor to AbstractBaseList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseRandomAccessList2 extends AbstractBaseList implements RandomAccess, ArrayAccessor {

    public BaseRandomAccessList2() {
    }
}
