/*
 * Extends BaseSmoothScroller with every scroll calculation zeroed out. Both distance methods
 * answer 0 for any view and snap preference, and no scroll vector is given for any target
 * position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

// Smooth scroller that never moves any view.
public final class NoOpSmoothScroller extends BaseSmoothScroller {
    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return 0;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return 0;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    public NoOpSmoothScroller(Context context) {
        super(context);
    }
}
