/*
 * Connects a menu shown in an alert dialog to the dialog's key, click and dismiss callbacks. A
 * click runs the adapter item at the clicked position through the menu. A tracked menu or back key
 * press closes the menu and dismisses the dialog. A dismissal tells the list presenter that the
 * menu closed, and when this helper is told a menu closed it dismisses the dialog. dialog, menu
 * and presenter must be set before the callbacks fire.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public AlertDialog dialog;
    public MenuBuilder menu;
    public ListMenuPresenter presenter;

    @Override // unnamed.MenuPresenterCallback
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        AlertDialog alertDialog;
        // Dismisses when the flag is true or the closing menu is this helper's own, and only if a
        // dialog is set.
        if ((z || menuBuilder == this.menu) && (alertDialog = this.dialog) != null) {
            alertDialog.dismiss();
        }
    }

    @Override // unnamed.MenuPresenterCallback
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Returns false, so this helper opens no submenu.
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder menuBuilder = this.menu;
        ListMenuPresenter listMenuPresenter = this.presenter;
        MenuListAdapter menuListAdapter = listMenuPresenter.adapter;
        // The adapter is created on the first click and stored back on the presenter for later
        // clicks.
        if (menuListAdapter == null) {
            menuListAdapter = new MenuListAdapter(listMenuPresenter);
            listMenuPresenter.adapter = menuListAdapter;
        }
        menuBuilder.performItemAction(menuListAdapter.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Tells the presenter that this helper's menu closed, passing true as the flag.
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        View decorView2;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuBuilder menuBuilder = this.menu;
        // Key codes 82 and 4 are the menu and back keys.
        if (i == 82 || i == 4) {
            // On the first down event (action 0, no repeat), tracking starts so that only the
            // matching up event closes the menu.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null && (decorView2 = window.getDecorView()) != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null) {
                    keyDispatcherState2.startTracking(keyEvent, this);
                    return true;
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // An up event (action 1) that was not canceled and was tracked from its down event
                // closes the menu with true and dismisses the dialog.
                Window window2 = this.dialog.getWindow();
                if (window2 != null && (decorView = window2.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                    menuBuilder.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        // Other keys, and menu or back events not consumed above, go to the menu as shortcuts.
        return menuBuilder.performShortcut(i, keyEvent, 0);
    }
}
