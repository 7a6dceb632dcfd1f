package unnamed;

import android.content.Context;

/**
 * Forwards uncaught exceptions to Crashlytics (when enabled) and then terminates the process.
 */
public final class CrashlyticsExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Throws NullPointerException at once if no throwable was passed.
        throwable.getClass();
        Context context = AppContextHolder.context;
        // Without an application context nothing is reported, but the process is still killed
        // below.
        if (context != null) {
            SdkComponent component = DaoUtils.getAccountInfoDao(context).getComponent();
            CrashlyticsSettings settings = (CrashlyticsSettings) ComponentRegistry.get(context).crashlyticsSettings.getValue();
            AccountInfo accountInfo = component.getAccountInfo();
            CrashReporter crashlytics = settings.crashlytics;
            boolean enabled = settings.enabled;
            if (enabled) {
                SdkCallback callback = new SdkCallback(14, accountInfo);
                if (enabled) {
                    if (crashlytics == null) {
                        tt2.a0("crashlytics");
                        throw null;
                    }
                    // The callback built from the account info runs against the reporter before
                    // the exception is recorded.
                    callback.invoke(new CrashReporterScope(crashlytics));
                }
                if (crashlytics == null) {
                    tt2.a0("crashlytics");
                    throw null;
                }
                crashlytics.recordException(throwable);
            }
        }

        // Reached on every path, and no previous handler is chained, so the process never outlives
        // an uncaught exception.
        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
