/*
 * A smooth scroller that never moves anything. Both visibility offsets are always 0, and it
 * returns no scroll vector for any position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class ZeroOffsetSmoothScroller extends BaseSmoothScroller {
    public ZeroOffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        // A null vector is returned for every position, so no scroll direction is ever supplied.
        return null;
    }
}
