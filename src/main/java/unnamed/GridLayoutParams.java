/*
 * Margin layout params with added weight and order fields; the constructors mirror the superclass
 * ones, and the copy constructor also carries weight and order over.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {
    public int weight = 0;
    public int order;

    public GridLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(GridLayoutParams source) {
        // The cast picks the MarginLayoutParams copy constructor, so the margins are copied along
        // with width and height.
        super((ViewGroup.MarginLayoutParams) source);
        this.weight = source.weight;
        this.order = source.order;
    }
}
