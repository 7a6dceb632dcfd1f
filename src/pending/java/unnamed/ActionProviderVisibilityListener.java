/*
 * Passes ActionProvider visibility changes on to a menu. When a handler is attached through
 * menuHolder, the menu of its item is marked dirty and refreshed, whatever the new visibility is.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public final ActionProvider provider;
    public VisibilityHandler menuHolder;

    public ActionProviderVisibilityListener(ActionMenuItem menuItem, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        // With menuHolder unset the change is dropped. The handler's item must be a MenuItemEntry,
        // or the cast fails.
        VisibilityHandler handler = this.menuHolder;
        if (handler != null) {
            MenuModel menu = ((MenuItemEntry) handler.item).menu;
            menu.dirty = true;
            menu.refresh(true);
        }
    }
}
