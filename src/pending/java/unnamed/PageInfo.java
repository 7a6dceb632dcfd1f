/*
 * Declares read accessors for a page's size, items, index, offset, limit, children, timestamp and
 * flags.
 */
package unnamed;

import java.util.List;

public interface PageInfo extends Info {

   int getSize();

   List getItems();

   int getIndex();

   int getOffset();

   int getLimit();

   List getChildren();

   long getTimestamp();

   int getFlags();
}
