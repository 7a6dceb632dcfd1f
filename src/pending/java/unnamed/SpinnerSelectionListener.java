/*
 * Listens for item selection on an adapter view and clears the hidden flag on the owner's
 * drop-down list, if one exists.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Shows the drop-down list selection again once an item becomes selected. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupListWindow owner;

    public SpinnerSelectionListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // A position of -1 is ignored, so the hidden state stays as it was.
        if (position != -1) {
            DropDownList listPopupWindow = owner.dropDownList;
            if (listPopupWindow != null) {
                listPopupWindow.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }
}
