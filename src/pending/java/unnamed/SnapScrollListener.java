/*
 * Snaps the list once, and only after it has actually moved. Any scroll with a nonzero delta marks
 * a snap as pending, and reaching the idle state consumes that mark before snapping to the target
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends ScrollListener {

    public final ViewSnapper snapHelper;
    public boolean pendingSnap = false;

    public SnapScrollListener(ViewSnapper helper) {
        this.snapHelper = helper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && pendingSnap) {
            pendingSnap = false;
            snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            pendingSnap = true;
        }
    }
}
