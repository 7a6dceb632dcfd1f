/*
 * Base for item decorations. Each overload that takes an ItemState forwards to the matching
 * deprecated overload without it. Those overloads set zero offsets or draw nothing by default, so
 * subclasses may override either form.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class ItemDecorationBase {
    public void getItemOffsets(Rect rect, View view, androidx.recyclerview.widget.j parent, ItemState itemState) {
        // The position comes from getLayoutPosition on the owner held in the view's
        // RecyclerLayoutParams; the cast fails for views with other layout params.
        getItemOffsets(rect, ((RecyclerLayoutParams) view.getLayoutParams()).owner.getLayoutPosition(), parent);
    }

    @Deprecated
    public void getItemOffsets(Rect rect, int position, androidx.recyclerview.widget.j parent) {
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, androidx.recyclerview.widget.j parent, ItemState itemState) {
        onDraw(canvas, parent);
    }

    public void onDrawOver(Canvas canvas, androidx.recyclerview.widget.j parent, ItemState itemState) {
        onDrawOver(canvas, parent);
    }

    @Deprecated
    public void onDraw(Canvas canvas, androidx.recyclerview.widget.j parent) {
    }

    @Deprecated
    public void onDrawOver(Canvas canvas, androidx.recyclerview.widget.j parent) {
    }
}
