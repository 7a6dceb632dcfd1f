/*
 * Callback contract that receives a whole list of result items in one call.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
   void onResult(List items);
}
