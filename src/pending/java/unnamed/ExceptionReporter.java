/*
 * Uncaught-exception handler that first reports the throwable to a CrashReporter and then passes
 * it on to the handler it wraps, if there is one.
 */
package unnamed;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    public final ads_mobile_sdk.CrashReporter crashReporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionReporter(ads_mobile_sdk.CrashReporter crashReporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashReporter = crashReporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtexceptionhandler = this.defaultHandler;
        ads_mobile_sdk.CrashReporter crashreporter = this.crashReporter;
        // A null reporter makes getClass throw before the try, so the wrapped handler is not
        // reached.
        crashreporter.getClass();

        // A failure while reporting is swallowed, and the original throwable, not the reporting
        // error, still goes to the wrapped handler.
        try {
            throwable.getClass();
            crashreporter.report(throwable);
        } catch (Throwable throwable1) {
            if (uncaughtexceptionhandler != null) {
                uncaughtexceptionhandler.uncaughtException(thread, throwable);
                return;
            }

            return;
        }

        if (uncaughtexceptionhandler != null) {
            uncaughtexceptionhandler.uncaughtException(thread, throwable);
            return;
        }

    }
}
