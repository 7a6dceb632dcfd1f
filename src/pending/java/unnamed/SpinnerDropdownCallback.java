package unnamed;

/**
 * Forwarding listener that lets a drag starting on the anchor open the spinner's popup.
 */
public final class SpinnerDropdownCallback extends ForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerPopup popup;

    public SpinnerDropdownCallback(AppCompatSpinner appCompatSpinner, AppCompatSpinner anchor, SpinnerPopup spinnerPopup) {
        super(anchor);
        this.spinner = appCompatSpinner;
        this.popup = spinnerPopup;
    }

    @Override
    public final ShowableListMenu getPopup() {
        return this.popup;
    }

    @Override
    public final boolean showDropdown() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        // Shows the internal popup with the spinner's text direction and alignment unless it is
        // already showing. It always reports the dropdown as shown.
        if (!appCompatSpinner.getInternalPopup().isShowing()) {
            appCompatSpinner.getInternalPopup().show(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }
}
