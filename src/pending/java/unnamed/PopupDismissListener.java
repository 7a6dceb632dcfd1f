/*
 * When the popup is dismissed, detaches the GlobalLayoutWatcher from the anchor view's tree
 * observer so that it stops receiving layout passes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup owner;
    public final GlobalLayoutWatcher layoutListener;

    public PopupDismissListener(AnchoredPopup owner, GlobalLayoutWatcher layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = owner.anchorView.getViewTreeObserver();
        // When no observer is returned, the removal is skipped.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
