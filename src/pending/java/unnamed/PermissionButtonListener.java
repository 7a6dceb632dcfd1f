/*
 * Handles clicks on two buttons of the start screen, chosen by mode. Mode 0 calls the activity's
 * b. Any other mode broadcasts a heartbeat event, records in preferences that the user enabled the
 * SDK, and then either calls a or opens the system location settings, depending on whether the
 * location permission prompt was already shown. Preferences are reached through a lazily created
 * SdkPreferences instance cached in FlowFactory, whose fields hold in-memory copies of stored
 * values.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.utils.init.android.AppStartActivity;

public final class PermissionButtonListener implements View.OnClickListener {
    public final AppStartActivity activity;

    public final int mode;

    public PermissionButtonListener(AppStartActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppStartActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                int i = AppStartActivity.e;
                activity.b();
            }
            default -> {
                int i1 = AppStartActivity.e;
                int receiverId = HeartbeatReceiver.a;
                Intent intent = HeartbeatIntents.create(activity);
                // setPackage limits delivery of the broadcast to this app's own package.
                intent.setPackage(activity.getPackageName());
                intent.putExtra("eventType", 1);
                activity.sendBroadcast(intent);
                SdkPreferences prefs = FlowFactory.sdkPreferences;
                // Creates and caches the preferences holder on first use; the same check repeats
                // below before the second read.
                if (prefs == null) {
                    prefs = new SdkPreferences(activity);
                    FlowFactory.sdkPreferences = prefs;
                }
                // Updates the in-memory value and persists it with commit, which writes
                // synchronously, so the stored flag is saved before the permission step runs.
                prefs.enabledByUser = Boolean.TRUE;
                Object value = ((Lazy) prefs.preferences).getValue();
                value.getClass();
                ((SharedPreferences) value).edit().putBoolean("sdkEnabledByUser", true).commit();
                SdkPreferences prefs1 = FlowFactory.sdkPreferences;
                if (prefs1 == null) {
                    prefs1 = new SdkPreferences(activity);
                    FlowFactory.sdkPreferences = prefs1;
                }
                // The cached Boolean is null until the first read, which loads the stored value,
                // defaulting to false, and caches it.
                Boolean shown = (Boolean) prefs1.locationPermissionShown;
                boolean locationPermissionShown;
                if (shown != null) {
                    locationPermissionShown = shown.booleanValue();
                } else {
                    Object value1 = ((Lazy) prefs1.preferences).getValue();
                    value1.getClass();
                    locationPermissionShown = ((SharedPreferences) value1).getBoolean("sdkLocationPermissionShown", false);
                    prefs1.locationPermissionShown = Boolean.valueOf(locationPermissionShown);
                }
                if (!locationPermissionShown) {
                    activity.a();
                } else {
                    try {
                        // Any exception from starting the location settings screen leads to a call
                        // to b; 123456 is the request code the activity gets back with the result.
                        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 123456);
                    } catch (Exception e1) {
                        activity.b();
                    }
                }
            }
        }
    }
}
