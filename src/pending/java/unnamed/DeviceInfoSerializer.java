/*
 * Serializes a DeviceInfo into a StateSource of named entries. It mixes fixed category and OS
 * values, Build fields and the DeviceInfo's language and screen resolution; a null input yields
 * null.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Type;
import java.util.Locale;

public final class DeviceInfoSerializer implements o23 {
    @Override
    public final StateValue a(final Object o, final Type type, final MultiTypeAdapter multiTypeAdapter) {
        final DeviceInfo deviceInfo = (DeviceInfo)o;
        if (deviceInfo == null) {
            return null;
        }
        final StateSource set = new StateSource();
        set.put("category", "mobile");
        set.put("operating_system", "android");
        final String release = Build.VERSION.RELEASE;
        // The getClass calls throw NullPointerException if a Build field or the default Locale is
        // null.
        release.getClass();
        set.put("operating_system_version", release);
        final String brand = Build.BRAND;
        brand.getClass();
        final Locale brandLocale = Locale.getDefault();
        brandLocale.getClass();
        // The brand and the model each pass through d36.n0 together with the current default
        // Locale before they are stored.
        set.put("brand", d36.n0(brand, brandLocale));
        final String model = Build.MODEL;
        model.getClass();
        final Locale modelLocale = Locale.getDefault();
        modelLocale.getClass();
        set.put("model", d36.n0(model, modelLocale));
        set.put("language", deviceInfo.language);
        set.put("screen_resolution", deviceInfo.screenResolution);
        return set;
    }
}
