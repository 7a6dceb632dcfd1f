/*
 * Each time an activity is created, ActivityStyler is applied to it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationTracker extends LifecycleCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int id = StyleDefaults.themeOverlay;
        ActivityStyler.apply(activity);
    }
}
