/*
 * Forwards a list item click to the dialog's click listener with the clicked position. The dialog
 * is then dismissed unless the params mark it as staying open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController dialogWrapper;

    public DialogItemClickListener(DialogParams dialogParams, DialogController dialogController) {
        this.params = dialogParams;
        this.dialogWrapper = dialogController;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // onClickListener is used without a null check, so params must supply one before any item
        // is clicked.
        DialogInterface.OnClickListener listener = this.params.onClickListener;
        listener.onClick(this.dialogWrapper.dialog, i);
        // The dismissal comes after the listener call, so the listener still sees the dialog
        // showing.
        if (!this.params.staysOpen) {
            this.dialogWrapper.dialog.dismiss();
        }
    }
}
