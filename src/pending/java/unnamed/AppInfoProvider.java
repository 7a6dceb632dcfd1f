/*
 * Builds an ApplicationDetails record describing the running app from an app instance's context
 * and options, and keeps a shared encoder configuration for that record family. The static block
 * registers one encoder per record class, turns on ignoreNulls and wraps the registry with 29 in
 * ENCODER_CONFIG. createAppInfo reads package data through PackageManager, gathers process records
 * through SharedBase, and nests an AndroidAppInfo beside the app id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();
    public static final AccessibilityInfoHolder ENCODER_CONFIG;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        registry.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        registry.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        registry.register(ApplicationDetails.class, ApplicationDetailsEncoder.INSTANCE);
        registry.register(AndroidAppInfo.class, AndroidAppInfoEncoder.INSTANCE);
        registry.register(ProcessRecord.class, ProcessRecordEncoder.INSTANCE);
        registry.ignoreNulls = true;
        ENCODER_CONFIG = new AccessibilityInfoHolder(29, registry);
    }

    public static ApplicationDetails createAppInfo(AppInstance firebaseApp) {
        try {
            firebaseApp.ensureAlive();
            Context context = firebaseApp.context;
            // Each getClass call in this method acts as a null check, throwing
            // NullPointerException at that point if the value is null.
            context.getClass();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // API 28 and later expose the long version code, while older releases fall back to the
            // int versionCode field; either way the number becomes a string, so code 42 becomes
            // "42".
            String strValueOf = Build.VERSION.SDK_INT >= 28
                    ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
            firebaseApp.ensureAlive();
            AppOptions appOptions = firebaseApp.options;
            String str = appOptions.appId;
            str.getClass();
            String str2 = Build.MODEL;
            str2.getClass();
            String str3 = Build.VERSION.RELEASE;
            str3.getClass();
            packageName.getClass();
            String str4 = packageInfo.versionName;
            // A missing versionName is replaced by the version code string, so AndroidAppInfo
            // always receives a non-null name.
            if (str4 == null) {
                str4 = strValueOf;
            }
            String str5 = Build.MANUFACTURER;
            str5.getClass();
            firebaseApp.ensureAlive();
            ProcessRecord currentProcess = SharedBase.currentProcess(context);
            firebaseApp.ensureAlive();
            ArrayList appProcesses = SharedBase.appProcesses(context);
            AndroidAppInfo androidAppInfo = new AndroidAppInfo(packageName, str4, strValueOf, currentProcess, appProcesses);
            return new ApplicationDetails(str, androidAppInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // sneakyThrow throws the NameNotFoundException itself without declaring it; the outer
            // throw only lets the method compile without a return.
            throw AppInfoProvider.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
