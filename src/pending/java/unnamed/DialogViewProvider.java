/*
 * Supplies one of two views from the start activity, chosen by mode. Mode 0 returns the SDK
 * request dialog, and any other mode returns its background.
 */
package unnamed;

import android.app.Activity;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.utils.init.android.AppStartActivity;

public final class DialogViewProvider implements ValueProvider {
    public final int mode;
    public final AppStartActivity activity;

    public DialogViewProvider(AppStartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int startFlag = AppStartActivity.e;
                    // findViewById returns null when the current layout has no view with this ID.
                    return activity.findViewById(R.id.requestSdkDialog);
                }
            default:
                {
                    int startFlag = AppStartActivity.e;
                    return activity.findViewById(R.id.requestSdkDialogBackground);
                }
        }
    }
}
