/*
 * Forwards a dismiss event to the owning DialogHostFragment. It passes the fragment's own dialog
 * field instead of the DialogInterface it receives, and does nothing when that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogHostFragment owner;

    public DialogDismissListener(final DialogHostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        DialogHostFragment owner = this.owner;

        Dialog dialog2 = owner.dialog;
        if (dialog2 != null) {
            owner.onDismiss(dialog2);
        }
    }
}
