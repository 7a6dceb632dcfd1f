package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;

/**
 * The auto-start dialog of the drawer's auto-start item (MenuActionHandler 1), which no file holds:
 * written from its callers as a plain dialog with the auto-start advice and an OK button. What the
 * flag selects is in no file; every caller passes false.
 */
public final class AutoStartHelper {
    private AutoStartHelper() {
    }

    public static void showDialog(Context context, boolean flag) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.home_auto_start_title)
                .setMessage(R.string.home_auto_start_message)
                .setPositiveButton(R.string.home_dialog_ok, null)
                .show();
    }
}
