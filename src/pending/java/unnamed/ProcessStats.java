/*
 * A MessageView extended with integer geometry, counts, an item list and a nullable size.
 */
package unnamed;

import java.util.List;

public interface ProcessStats extends MessageView {
   int getCount();

   int getDepth();

   int getHeight();

   List getItems();

   Integer getOptionalSize();

   int getWidth();

   int getX();

   int getY();

   int getZ();
}
