/*
 * Random-access list base that passes false to AbstractListBase's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess, ListMarker {

    protected AbstractRandomList() {
        super(false);
    }
}
