/*
 * Adapts an Android floating action mode to TextToolbarCallbacks. The delegate fills the menu,
 * supplies the content rectangle, and owns the session that is closed when the mode ends. Item
 * clicks are not handled here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
   public final TextToolbarCallbacks delegate;

   public ActionModeCallbackAdapter(TextToolbarCallbacks delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return false;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.delegate.populateMenu(menu);
      boolean hasItems;
      // Returning false when the delegate added no items tells Android not to start the action
      // mode.
      if(menu.size() > 0) {
         hasItems = true;
      } else {
         hasItems = false;
      }

      return hasItems;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      this.delegate.session.close();
   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      RectF2 bounds = (RectF2)this.delegate.contentRect.invoke();
      float left = bounds.left;
      float top = bounds.top;
      // Each float edge is rounded to the nearest int, so a left of 10.5 becomes 11 and a top of
      // 3.4 becomes 3.
      outRect.set(Math.round(left), Math.round(top), Math.round(bounds.right), Math.round(bounds.bottom));
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.delegate.populateMenu(menu);
   }
}
