/*
 * Popup for an overflow menu, built in one of two modes recorded in id: the menu-model constructor
 * sets id 1 and end gravity, the params constructor sets id 0 and may take the controller's
 * anchor. Both store the controller's tag holder and bind it to the presenter if one exists, and
 * dismiss clears the matching popup reference on the controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.synodor.app.internetspeedmonitor.R;

public final class OverflowMenuPopup
extends PopupHelperBase {
    public final int id;
    public final OverflowMenuController controller;

    public OverflowMenuPopup(OverflowMenuController overflowMenuController, Context context, MenuModel menuModel, View view) {
        super(context, menuModel, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.id = 1;
        this.controller = overflowMenuController;
        // Gravity.END
        this.gravity = 8388613;
        // The tag holder is cast to PresenterCallback; binding is skipped when the superclass left
        // no presenter.
        PresenterCallback presenterCallback = (PresenterCallback)(this.tag = overflowMenuController.tagHolder);
        MenuPopupPresenter menuPopupPresenter = this.presenter;
        if (menuPopupPresenter != null) {
            menuPopupPresenter.bind(presenterCallback);
        }
    }

    public OverflowMenuPopup(OverflowMenuController overflowMenuController, Context context, MenuPopupParams object, View view) {
        super(context, object, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.id = 0;
        this.controller = overflowMenuController;
        // With bit 32 of the layout flags clear, the anchor becomes the controller's anchor, or
        // its menu view when that is null; with it set, the anchor is left alone.
        if ((object.layout.flags & 32) != 32) {
            View view2 = overflowMenuController.anchor;
            if (view2 == null) {
                view2 = (View)overflowMenuController.menuView;
            }
            this.anchorView = view2;
        }
        PresenterCallback presenterCallback = (PresenterCallback)(this.tag = overflowMenuController.tagHolder);
        MenuPopupPresenter menuPopupPresenter = this.presenter;
        if (menuPopupPresenter != null) {
            menuPopupPresenter.bind(presenterCallback);
        }
    }

    @Override
    public final void dismiss() {
        int n = this.id;
        OverflowMenuController overflowMenuController = this.controller;
        switch (n) {
            // Id 1 closes the menu with true before clearing overflowPopup; the superclass dismiss
            // runs last in both paths.
            default: {
                MenuModel menuModel = overflowMenuController.menu;
                if (menuModel != null) {
                    menuModel.close(true);
                }
                overflowMenuController.overflowPopup = null;
                super.dismiss();
                return;
            }
            case 0: 
        }
        overflowMenuController.popup = null;
        super.dismiss();
    }
}
