/*
 * Smooth-scrolls a RecyclerView to the snap position a snap helper computes. mode picks the
 * behaviour: 0 treats the helper as a PageSnapHelper and caps the scroll time, and any other value
 * uses the helper generically. When the target view is found, the remaining snap distance and a
 * deceleration time go into the scroll action.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapScroller extends LinearSmoothScroller {
    /**
     * 0 selects page snapping and the time cap; every other value takes the default branches.
     */
    public final int mode;
    public final SnapHelper snapHelper;

    public SnapScroller(SnapHelper snapHelper, Context context, int mode) {
        super(context);
        this.mode = mode;

        this.snapHelper = snapHelper;
    }

    /**
     * Both branches return 100 / densityDpi milliseconds per pixel; at 400 dpi that is 0.25 ms, so
     * 1000 px take 250 ms before any cap.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0:
                return 100.0f / displayMetrics.densityDpi;

            default:
                return 100.0f / displayMetrics.densityDpi;
        }

    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (mode) {
            case 0:
                // Mode 0 never scrolls longer than 100 ms
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);

        }

    }

    /**
     * Asks the helper for the x and y distance from targetView to its snap position. The action is
     * updated only when the deceleration time, based on the larger distance, is positive, so a
     * zero distance leaves the action as it was.
     */
    @Override
    public final void onTargetFound(View targetView, ScrollState state, SmoothScrollAction action) {
        int mode = this.mode;
        SnapHelper snapHelper = this.snapHelper;
        switch (mode) {

            case 0:
                // Mode 0 needs a PageSnapHelper with an attached RecyclerView; the other modes
                // skip snapping when none is attached.
                PageSnapHelper pageSnapHelper = (PageSnapHelper) snapHelper;
                androidx.recyclerview.widget.RecyclerView mRecyclerView = pageSnapHelper.mRecyclerView;
                int[] calculateDistanceToFinalSnap = pageSnapHelper.calculateDistanceToFinalSnap(mRecyclerView.getLayoutManager(), targetView);
                int i = calculateDistanceToFinalSnap[0];
                int i2 = calculateDistanceToFinalSnap[1];
                // calculateTimeForDeceleration builds on calculateTimeForScrolling, so the 100 ms
                // cap of mode 0 also bounds this time.
                int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
                if (calculateTimeForDeceleration > 0) {
                    action.update(i, i2, calculateTimeForDeceleration, this.mDecelerateInterpolator);
                }
                break;
            default:
                androidx.recyclerview.widget.RecyclerView mRecyclerView2 = snapHelper.mRecyclerView;
                if (mRecyclerView2 != null) {
                    final int[] calculateDistanceToFinalSnap2 = snapHelper.calculateDistanceToFinalSnap(mRecyclerView2.getLayoutManager(), targetView);
                    int i3 = calculateDistanceToFinalSnap2[0];
                    int i4 = calculateDistanceToFinalSnap2[1];
                    int calculateTimeForDeceleration2 = calculateTimeForDeceleration(Math.max(Math.abs(i3), Math.abs(i4)));
                    if (calculateTimeForDeceleration2 > 0) {
                        action.update(i3, i4, calculateTimeForDeceleration2, this.mDecelerateInterpolator);
                    }
                }

        }

    }

}
