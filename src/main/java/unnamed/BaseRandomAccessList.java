/*
 * Abstract list base marking subclasses as random-access and serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class BaseRandomAccessList extends AbstractList implements RandomAccess, Serializable {
}
