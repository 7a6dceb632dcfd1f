package util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.synodor.app.internetspeedmonitor.R;

/** The older main screen's dialogs. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Offers the app detection settings; OK runs the screen's listener. */
    public static void showSettingsDialog(Context context, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title_detect_settings)
                .setMessage(R.string.dialog_message_detect_settings)
                .setPositiveButton(R.string.dialog_button_ok, onConfirm)
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }
}
