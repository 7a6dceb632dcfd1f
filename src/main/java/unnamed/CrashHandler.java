package unnamed;

import android.content.Context;

/**
 * The SDK's crash handler of its process: the application context that it reports with (set by the
 * start-up providers) and the handler itself, made once.
 */
public final class CrashHandler {
    public static volatile Context appContext;

    public static final LazyValue2 uncaughtHandler = new LazyValue2(CrashlyticsExceptionHandler::new);

    private CrashHandler() {
    }
}
