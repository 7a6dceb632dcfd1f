/*
 * Switches a component class in the given context's package on or off through PackageManager and
 * logs the outcome under TAG.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {
    public static final String TAG = gg3.l("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        try {
            // The new state is 1 when enabled and 2 when disabled, with flags 1; any exception is
            // logged with its cause instead of being rethrown.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            gg3.i().f(TAG, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            gg3.i().f(TAG, componentClass.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
