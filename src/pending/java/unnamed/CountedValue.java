/*
 * Extends Dimensioned with one extra accessor that returns an integer count.
 */
package unnamed;

public interface CountedValue extends Dimensioned {
   int getCount();
}
