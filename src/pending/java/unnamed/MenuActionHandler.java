// The cases of the first commit's MenuActionHandler that wait here: the Weplan SDK's client (12;
// SdkClientFactory is in no file and only pending SDK code asks for kinds of this class) and kind 1,
// the auto-start item
// through AutoStartHelper (missing; the main screen's drawer shows that dialog through DrawerScreen's
// confirmVisible). The app's kinds, the plain lookups 14 and 19 and the SDK lookups 13 and 16-28 are in
// src/main/java/unnamed/MenuActionHandler.java; these cases go back into its switch when their classes
// build.
package unnamed;

import kotlin.Unit;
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
                return Unit.INSTANCE;
            }            default:
                return Unit.INSTANCE;
        }
    }
}
