/*
 * Margin layout params with two extra int slots, anchorIndex and columnIndex, whose constructors
 * mirror MarginLayoutParams for explicit sizes, XML attributes and conversion from other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class StackLayoutParams extends ViewGroup.MarginLayoutParams {

    public int anchorIndex;

    public int columnIndex;

    public StackLayoutParams(int width, int height) {
        super(width, height);
        this.anchorIndex = -1;
        this.columnIndex = 0;
    }

    public StackLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public StackLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public StackLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
