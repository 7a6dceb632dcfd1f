/*
 * Base for popups that show a menu as a list. It measures list content width, and it handles item
 * clicks by passing the chosen item to the presenter of the menu adapter. Subclasses implement the
 * setters for placement, anchor, dismissal, menu and touch. The submenu callbacks return false and
 * initMenu does nothing, and all of them are final, so subclasses cannot change them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class AbstractMenuPopup implements PopupPresenter, MenuCallback, AdapterView.OnItemClickListener
{
    public Rect bounds;
    
    /**
     * Returns the widest measured item width, capped at n: as soon as one item reaches n it
     * returns n without measuring the rest. An empty adapter gives 0. For example, widths 80, 120,
     * 90 with n=100 return 100 at the second item, and with n=200 they return 120.
     */
    public static int measureContentWidth(final ListAdapter listAdapter, final Context context, final int n) {
        // Both specs are UNSPECIFIED with size 0, so each view reports its natural size.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int count = listAdapter.getCount();
        int maxWidth = 0;
        int viewType = 0;
        FrameLayout frameLayout = null;
        View v = null;
        for (int n4 = 0; n4 < count; n4++) {
            final int viewType2 = listAdapter.getItemViewType(n4);
            // A recycled view fits only items of the same view type, so a change of type drops it
            // and the adapter builds a fresh one.
            if (viewType2 != viewType) {
                v = null;
                viewType = viewType2;
            }
            // One FrameLayout is created lazily and reused as the parent for every getView call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            v = listAdapter.getView(n4, v, frameLayout);
            v.measure(measureSpec, measureSpec2);
            final int measuredWidth = v.getMeasuredWidth();
            if (measuredWidth >= n) {
                return n;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }
    
    @Override
    public final boolean onCloseSubMenu(final SubMenuModel subMenuModel) {
        return false;
    }
    
    @Override
    public final boolean onOpenSubMenu(final SubMenuModel subMenuModel) {
        return false;
    }
    
    @Override
    public final void initMenu(final Context context, final MenuModel menuModel) {
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        final MenuListAdapter menuAdapter;
        // When header or footer views are present, the list holds a HeaderViewListAdapter, and the
        // presenter is found on the adapter it wraps. An adapter that is not a MenuListAdapter
        // throws ClassCastException.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        // The item is taken from the adapter the view holds, headers included.
        final MenuItem menuItem = (MenuItem) listAdapter.getItem(n);
        int n4 = 0;
        // CascadingPopup instances pass flag 4 to performItemAction; all others pass 0.
        if (this instanceof CascadingPopup) {
            n4 = 4;
        }
        menuAdapter.presenter.performItemAction(menuItem, this, n4);
    }
    
    public abstract void setForceShowIcon(final boolean p0);
    
    public abstract void setGravity(final int p0);
    
    public abstract void setHorizontalOffset(final int p0);
    
    public abstract void setAnchorView(final View p0);
    
    public abstract void setOnDismissListener(final PopupWindow.OnDismissListener p0);
    
    public abstract void setMenu(final MenuModel p0);
    
    public abstract void setTouchable(final boolean p0);
    
    public abstract void setVerticalOffset(final int p0);
}
