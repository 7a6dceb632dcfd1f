/*
 * On an uncaught exception, reports it to Crashlytics when a stored application context and
 * enabled settings allow, then kills the current process. Settings come from the component
 * registry and the account from its SQLite data source. A callback built from the account adds
 * custom keys before the exception is recorded.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.KeyValueBuilder;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.weplansdk.SdkAccount;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards uncaught exceptions to Crashlytics (when enabled) and then terminates the process.
 */
public final class CrashlyticsExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable fails here with NullPointerException.
        throwable.getClass();
        // Without a stored context, reporting is skipped and the process is killed straight away.
        Context context = CrashHandler.appContext;
        if (context != null) {
            CrashlyticsSettings settings = (CrashlyticsSettings) ComponentRegistry.get(context).crashlyticsSettings.getValue();
            SdkAccount accountInfo = new SqlSdkAccountDataSource(context).get();
            FirebaseCrashlytics crashlytics = settings.crashlytics;
            boolean enabled = settings.enabled;
            if (enabled) {
                SdkCallback callback = new SdkCallback(14, accountInfo);
                if (enabled) {
                    if (crashlytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashlytics");
                        throw null;
                    }
                    // Keys are added before recordException so that they are attached to that
                    // report.
                    callback.invoke(new KeyValueBuilder(crashlytics));
                }
                if (crashlytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crashlytics");
                    throw null;
                }
                crashlytics.recordException(throwable);
            }
        }

        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
