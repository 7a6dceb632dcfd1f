/*
 * An ArrayAdapter that uses each item's position as its id and reports those ids as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableArrayAdapter extends ArrayAdapter {

    public StableArrayAdapter(Context context, int resource,
                       int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public final long getItemId(int position) {
        // The id follows the position, so inserting or reordering items shifts the ids of every
        // item after the change.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
