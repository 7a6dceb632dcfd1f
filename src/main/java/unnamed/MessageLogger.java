package unnamed;

import android.util.Log;

/**
 * The SDK's plain log line.
 */
public final class MessageLogger {
    private MessageLogger() {
    }

    public static void log(String message) {
        Log.i("WeplanSdk", message);
    }
}
