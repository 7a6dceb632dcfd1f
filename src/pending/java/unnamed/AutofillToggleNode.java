/*
 * Clickable node for a two-state toggle. It stores the checked flag and the change callback, and
 * each semantics pass publishes on or off state, a toggle kind, an autofill value and a click
 * action built on the same node.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class AutofillToggleNode extends ClickableNodeBase {

    public boolean checked;
    public ChangeCallback onToggle;
    public final NodeCallback semantics;

    public AutofillToggleNode(boolean checked, InteractionHolder interactionSource, boolean enabled, boolean indication, NodeRole role, ChangeCallback onToggle) {
        // The click handler captures onToggle and checked as passed to this constructor.
        super(interactionSource, null, enabled, indication, null, role, new ToggleClickHandler(onToggle, checked, 6));
        this.checked = checked;
        this.onToggle = onToggle;
        this.semantics = new NodeCallback(18, this);
    }

    @Override
    public final void applySemantics(SemanticsConfig node) {
        SemanticsProps.setToggleState(node, this.checked ? ToggleState.On : ToggleState.Off);

        SemanticsProps.setKind(node, DefaultSettings2.toggleDefault);
        boolean enabled = this.checked;
        // AutofillValue.forToggle exists only from API 26, so below that level the autofill
        // property is left unset.
        AutofillValueHolder autofillType = Build.VERSION.SDK_INT >= 26 ? new AutofillValueHolder(AutofillValue.forToggle(enabled)) : null;
        if (autofillType != null) {
            SemanticsProps.setAutofillValue(node, autofillType);
        }
        SemanticsProps.setOnClick(node, new ToggleAction(node, 1));
    }
}
