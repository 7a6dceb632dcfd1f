/*
 * Builds the user-agent string an app sends, from build properties, the OS release and the app's
 * package and version, and exposes a lazily computed debug-signature flag. Device fields are
 * normalized for the default locale and passed through Broadcaster.sanitize before being joined in
 * a fixed pattern.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class UserAgentProvider {
    public final Context context;
    /**
     * Computed on the first isDebugSigned call by DebugSignatureChecker in mode 0, then cached.
     */
    public final LazyValue debugSigned;
    /**
     * Same checker in mode 1, also deferred until first read.
     */
    public final LazyValue signatureInfo;

    /**
     * Fails with NullPointerException on a null context before anything is stored.
     */
    public UserAgentProvider(Context context) {
        context.getClass();
        this.context = context;
        this.debugSigned = new LazyValue(new DebugSignatureChecker(this, 0));
        this.signatureInfo = new LazyValue(new DebugSignatureChecker(this, 1));
    }

    public final String buildUserAgent() {
        Context context = this.context;
        context.getClass();
        String deviceId;
        Object systemService = context.getSystemService("phone");
        systemService.getClass();
        TelephonyManager telephonyManager = (TelephonyManager) systemService;
        if (BuildUtils.isAtLeastQ()) {
            deviceId = telephonyManager.getTypeAllocationCode();
        } else if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(), android.os.Process.myUid()) == 0 && (context.getApplicationInfo().targetSdkVersion < 29 || !BuildUtils.isAtLeastQ())) {
            deviceId = telephonyManager.getDeviceId();
        } else {
            deviceId = null;
        }
        if (deviceId != null && deviceId.length() >= 8) {
            deviceId.substring(0, 8);
        }
        // Model, manufacturer and brand are each normalized with the current default locale.
        String model = Build.MODEL;
        model.getClass();
        Locale localeDefault = Locale.getDefault();
        localeDefault.getClass();
        String normalizedModel = LocaleText.normalize(model, localeDefault);
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        Locale localeDefault2 = Locale.getDefault();
        localeDefault2.getClass();
        String normalizedManufacturer = LocaleText.normalize(manufacturer, localeDefault2);
        String brand = Build.BRAND;
        brand.getClass();
        Locale localeDefault3 = Locale.getDefault();
        localeDefault3.getClass();
        String normalizedBrand = LocaleText.normalize(brand, localeDefault3);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        String release = Build.VERSION.RELEASE;
        String versionName = "";
        // A missing or empty release becomes an empty string; otherwise its first character is
        // uppercased, e.g. "tiramisu" becomes "Tiramisu", digits staying as they are.
        if (release == null || release.length() == 0) {
            release = "";
        } else {
            char firstChar = release.charAt(0);
            if (!Character.isUpperCase(firstChar)) {
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toUpperCase(firstChar));
                String rest = release.substring(1);
                rest.getClass();
                sb.append(rest);
                release = sb.toString();
            }
        }
        String incremental = Build.VERSION.INCREMENTAL;
        incremental.getClass();
        Locale localeDefault4 = Locale.getDefault();
        localeDefault4.getClass();
        String normalizedIncremental = LocaleText.normalize(incremental, localeDefault4);
        String buildId = Build.ID;
        buildId.getClass();
        Locale localeDefault5 = Locale.getDefault();
        localeDefault5.getClass();
        String normalizedBuildId = LocaleText.normalize(buildId, localeDefault5);
        Build.DISPLAY.getClass();
        String.valueOf(Build.VERSION.SDK_INT);
        int versionCode = 0;
        // Version code stays 0 when the package is not found.
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String versionCodeText = String.valueOf(versionCode);
        // Version name stays empty when the package is not found or has no name.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                String name = packageInfo.versionName;
                if (name != null) {
                    versionName = name;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String packageName = context.getPackageName();
        packageName.getClass();
        // Result shape: fixed prefix, then "(Android release/incremental/build id;
        // manufacturer/brand/model) package/versionCode/versionName"; the release is the only
        // device field not sanitized.
        StringBuilder sb2 = new StringBuilder("WeplanSdk/428/5.0.6 (Android ");
        sb2.append(release);
        sb2.append('/');
        sb2.append(Broadcaster.sanitize(normalizedIncremental));
        sb2.append('/');
        sb2.append(Broadcaster.sanitize(normalizedBuildId));
        sb2.append("; ");
        sb2.append(Broadcaster.sanitize(normalizedManufacturer));
        sb2.append('/');
        sb2.append(Broadcaster.sanitize(normalizedBrand));
        sb2.append('/');
        sb2.append(Broadcaster.sanitize(normalizedModel));
        sb2.append(") ");
        sb2.append(Broadcaster.sanitize(packageName));
        sb2.append('/');
        sb2.append(versionCodeText);
        sb2.append('/');
        // Keep only digits and dots of the version name
        StringBuilder sb3 = new StringBuilder();
        int length = versionName.length();
        // E.g. "2.1.0-beta" gives "2.1.0", and a name with no digits gives an empty last segment.
        for (int i = 0; i < length; i++) {
            char c = versionName.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                sb3.append(c);
            }
        }
        sb2.append(sb3.toString());
        return sb2.toString();
    }

    /**
     * The first call runs the check and stores the result; later calls read the cached value.
     */
    public final boolean isDebugSigned() {
        return (Boolean) this.debugSigned.getValue();
    }
}
