/*
 * Dialog button handler whose action value picks the request: 0 asks for background location
 * access, and any other value opens the system screen for the display-over-other-apps permission.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import kotlin.ResultKt;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public PermissionDialogListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        int i = this.action;
        Activity requireActivity = this.activity;
        switch (i) {
            default: {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + requireActivity.getPackageName()));
                try {
                    requireActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ex) {
                    // Without that settings screen startActivity throws; the exception goes to
                    // ResultKt.createFailure, whose result is dropped, so the click does nothing.
                    ResultKt.createFailure(ex);
                    return;
                }
            }


            case 0:

                // The outcome reaches the activity's onRequestPermissionsResult with request code
                // 3457.
                ActivityCompat.requestPermissions(requireActivity, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 3457);
                return;

        }
    }
}
