/*
 * A horizontal scroll view that is also an item-selection listener; concrete subclasses supply
 * onItemSelected and onNothingSelected.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SpinnerScrollView(Context context) {
        super(context);
    }
}
