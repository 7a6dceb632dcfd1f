/*
 * Shows a menu popup anchored to a view, building the popup lazily on first use and caching it
 * until dismissal. getPopup picks a cascading or a standard popup from the display's smaller side
 * and copies the current anchor, callback, modality and gravity into it. showAt then shows it,
 * optionally at an explicit offset. Because these values are copied only when the popup is built,
 * later changes to the fields reach the popup only after dismiss clears the cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.synodor.app.internetspeedmonitor.R;

public class ListPopupController {
    public View anchorView;
    public boolean isModal;
    public int gravity;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    public PopupCallback listener;
    public final ItemClickHandler itemClickHandler;
    public final MenuModel anchorHost;
    public final Context context;
    public final boolean isRtl;
    public final int maxWidth;

    public ListPopupController(Context context, MenuModel anchorHost, View anchorView, boolean isRtl, int maxWidth, int anchorViewClassAttr) {
        super();
        // 8388611 is Gravity.START, so by default the popup aligns to the anchor's leading edge.
        this.gravity = 8388611;
        // The handler receives this controller and is installed as the popup's dismiss listener in
        // getPopup.
        this.itemClickHandler = new ItemClickHandler(this);
        this.context = context;
        this.anchorHost = anchorHost;
        this.anchorView = anchorView;
        this.isRtl = isRtl;
        this.maxWidth = maxWidth;
    }

    public final MenuPopup getPopup() {
        MenuPopup popup = this.popup;
        if (popup == null) {
            Context context = this.context;
            // Uses the real display size including system decorations and takes the smaller side,
            // so the choice does not change with rotation.
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int minSize = Math.min(point.x, point.y);
            Context context1 = this.context;
            // Cascading menus are used only when that smaller side reaches the minimum-width
            // dimension; a 1080x2400 display, for example, compares 1080 against that pixel size.
            if (minSize >= context1.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                popup = new CascadingPopup(context1, this.anchorView, this.maxWidth, this.isRtl);
            } else {
                MenuModel menu = this.anchorHost;
                View view = this.anchorView;
                int width = this.maxWidth;
                popup = new StandardPopup(context1, menu, view, width, this.isRtl);
            }
            // Both kinds receive the menu here, since the cascading constructor does not take it.
            popup.addMenu(this.anchorHost);
            popup.setOnDismissListener(this.itemClickHandler);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.listener);
            popup.setModal(this.isModal);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        ShowablePopup current = this.popup;
        // A popup not yet built counts as not showing, and this check never builds one.
        return current != null && current.isShowing();
    }

    public void dismiss() {
        // Dropping the cached popup makes the next getPopup build a fresh one from the current
        // settings.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffset, boolean hasExistingContent) {
        MenuPopup popup = getPopup();
        popup.setHasExistingContent(hasExistingContent);
        if (useOffset) {
            // Resolves relative gravity against the anchor's layout direction, so START becomes
            // LEFT or RIGHT.
            int gravity = Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection());
            // (gravity & 7) == 5 means horizontal RIGHT, in which case x is moved left by the
            // anchor's width.
            if ((gravity & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            Context context = this.context;
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            float f = displayMetrics.density;
            // The epicenter is a 48dp square centered on (x, y): at density 2.0 the half-side is
            // 48 px, so x=200, y=300 gives Rect(152, 252, 248, 348).
            int i = (int) ((f * 48.0f) / 2.0f);
            int i2 = x - i;
            int i3 = y - i;
            popup.epicenterBounds = new Rect(i2, i3, x + i, y + i);
        }
        // When useOffset is false, the offsets and epicenter from an earlier call stay on the
        // cached popup.
        popup.show();
    }
}
