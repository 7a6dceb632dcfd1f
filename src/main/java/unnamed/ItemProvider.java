/*
 * Contract for something that lists items and builds an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List getItems();

    Object create(Context context);
}
