/*
 * A BaseTarget that also reports an int rank and an int size.
 */
package unnamed;

public interface SizedTarget extends BaseTarget {
   int getRank();

   int getSize();
}
