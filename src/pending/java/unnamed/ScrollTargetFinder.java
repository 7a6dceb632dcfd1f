/*
 * Holds scroll layout state for a RecyclerView and picks the next child view to lay out at
 * targetPosition. findTargetView scans the child view holders for a non-removed one at
 * targetPosition. It then calls retargetTo, which moves targetPosition to the nearest other
 * eligible child in the scroll direction. Without a child list it asks the Recycler for the view
 * and steps targetPosition by direction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrollTargetFinder {
    /**
     * Its sign decides which side counts as ahead in retargetTo; findTargetView adds it to
     * targetPosition.
     */
    public int direction;
    public int itemCount;
    public int offset;
    public int firstVisibleOffset;
    public int lastVisibleOffset;
    public int firstPosition;
    public int lastPosition;
    /**
     * Holds RecyclerView.ViewHolder objects, not views. A null list switches findTargetView to the
     * recycler path, and retargetTo needs it non-null.
     */
    public List childViews;
    public int spanCount;
    public boolean scrolling;
    public boolean hasTarget;
    public int targetPosition;

    /**
     * Moves targetPosition to the nearest non-removed child (other than targetView) that lies
     * at or after it in the current direction, or to -1 if there is none.
     */
    public final void retargetTo(View targetView) {
        int recursiveCount = childViews.size();

        View searchView = null;
        int minDistance = Integer.MAX_VALUE;

        for (int visibleIndex = 0; visibleIndex < recursiveCount; ++visibleIndex) {
            final View innerView = ((RecyclerView.ViewHolder) childViews.get(visibleIndex)).itemView;
            final var view_LayoutParams = (RecyclerLayoutParams) innerView.getLayoutParams();
            if (innerView == targetView || view_LayoutParams.owner.isRemoved()) {
                continue;
            }

            // With targetPosition 5 and direction -1, a child at 3 gives distance 2 and is kept,
            // while a child at 7 gives -4 and is skipped as behind.
            final int distance = (view_LayoutParams.owner.getLayoutPosition() - targetPosition) * direction;

            if (distance >= 0 && distance < minDistance) {
                searchView = innerView;
                minDistance = distance;
                // No distance can beat 0, so the scan stops early.
                if (distance == 0) {
                    break;
                }
            }
        }

        // -1 marks that no eligible child lies ahead in the list.
        if (searchView == null) {
            targetPosition = -1;
        } else {
            targetPosition = ((RecyclerLayoutParams) searchView.getLayoutParams()).owner.getLayoutPosition();
        }
    }

    public final View findTargetView(final RecyclerView.Recycler recycler) {
        final var tmp = this.childViews;
        if (tmp != null) {
            final int recursiveCount = tmp.size();

            for (int visibleIndex = 0; visibleIndex < recursiveCount; ++visibleIndex) {
                final View maybeTarget = ((RecyclerView.ViewHolder) this.childViews.get(visibleIndex)).itemView;
                final RecyclerLayoutParams view_LayoutParams = (RecyclerLayoutParams) maybeTarget.getLayoutParams();
                if (!view_LayoutParams.owner.isRemoved()) {
                    // Matches on layout position; removed holders are never returned.
                    if (this.targetPosition == view_LayoutParams.owner.getLayoutPosition()) {
                        // targetPosition is moved before the view is returned, so the next call
                        // looks for the following child.
                        this.retargetTo(maybeTarget);
                        return maybeTarget;
                    }
                }
            }

            return null;
        } else {
            // No child list: take the view from the recycler and advance by one step.
            final View backupView = recycler.getViewForPosition(this.targetPosition);
            this.targetPosition += this.direction;
            return backupView;
        }
    }
}
