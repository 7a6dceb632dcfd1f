// The cases of the first commit's MenuActionHandler that wait here: the Weplan SDK's lookups
// (12, 16-18, 21-26, 28; their classes SdkServices, SdkDatabase, SdkClientFactory ... are not in the
// build and only pending SDK code asks for them) and kind 1, the auto-start item
// through AutoStartHelper (missing; the main screen's drawer shows that dialog through DrawerScreen's
// confirmVisible). The app's kinds, the plain lookups 14 and 19 and the SDK lookups 13 and 27 are in
// src/main/java/unnamed/MenuActionHandler.java; these cases go back into its switch when their classes
// build.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MenuActionHandler
implements NoArgFunction {
    public final Context context;
    public final int action;

    public MenuActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 28: {
                // Returns the same repository as case 25.
                return SdkServices.get(context).getAppRepository();
            }
            case 26: {
                return SdkDatabase.getInstance(context).getEventStore();
            }
            case 25: {
                return SdkServices.get(context).getAppRepository();
            }
            case 24: {
                // The settings store is opened on the application context rather than the caller's
                // context. Case 18 does the same.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return SdkDatabase.getInstance(applicationContext).getSettingsStore();
            }
            case 23: {
                return SdkServices.get(context).getDeviceRepository();
            }
            case 22: {
                return SdkDatabase.getInstance(context).getLocationStore();
            }
            case 21: {
                return (KpiSettings) SdkServices.get(context).lazyKpiSettings.getValue();
            }
            case 18: {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return SdkDatabase.getInstance(applicationContext).getSettingsStore();
            }
            case 17: {
                return SdkServices.get(context).getTelephonyRepository();
            }
            case 16: {
                return SdkServices.get(context).getDeviceRepository();
            }
            case 12: {
                return SdkClientFactory.create(context);
            }
            case 1: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "auto_start_dialog");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                // Unlike the other menu cases, the context is not null-checked before this call.
                AutoStartHelper.showDialog(context, false);
                return vo6.a;
            }            default:
                return vo6.a;
        }
    }
}
