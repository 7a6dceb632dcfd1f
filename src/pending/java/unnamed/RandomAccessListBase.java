/*
 * Marks ListBase subclasses as RandomAccess, signalling fast indexed get to generic list
 * algorithms.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends ListBase implements RandomAccess {
}
