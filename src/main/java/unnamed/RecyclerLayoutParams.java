/*
 * Margin layout parameters that also carry per-child state: a decoration inset rectangle, a flag
 * for whether those insets are valid, an attached flag and the owning view holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect decorInsets;

    public boolean insetsValid = true;
    public boolean isAttached = false;
    public RecyclerView.ViewHolder owner;

    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor allocates its own Rect, so no two params share an inset object, and the
        // Rect starts with every side at zero.
        this.decorInsets = new Rect();
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
        this.decorInsets = new Rect();
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.decorInsets = new Rect();
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.decorInsets = new Rect();
    }

    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        // The cast selects the LayoutParams constructor, so only width and height come from
        // source; its margins, flags, insets and owner are not copied.
        super((ViewGroup.LayoutParams) source);
        this.decorInsets = new Rect();
    }
}
