/*
 * A dialog fragment that shows a dialog assigned from outside through the dialog field, or else
 * builds one empty AlertDialog and reuses it on later calls. Cancel events are passed to
 * cancelListener when one is set. The public fields must be assigned before the framework calls
 * onCreateDialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ConfirmDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public ConfirmDialogFragment() {}

    /**
     * With no listener set the cancel event is dropped.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * An assigned dialog is returned as is. Otherwise showsDialog is turned off, and the cached
     * AlertDialog is built only once. checkNotNull throws when the fragment has no activity.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            onCreateDialog = dialog;
        } else {
            setShowsDialog(false);
            Dialog alertDialog = this.alertDialog;
            if (alertDialog != null) {
                return alertDialog;
            }
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            AlertDialog createdDialog = new AlertDialog.Builder(activity).create();
            onCreateDialog = createdDialog;
            this.alertDialog = createdDialog;
        }
        return onCreateDialog;
    }

    public ConfirmDialogFragment(int i) {}
}
