/*
 * Thin static wrappers around Android platform calls that first appeared in API level 29, so
 * callers must confirm the SDK level before using them; each non-empty method makes exactly one
 * platform call.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.os.Trace;
import android.view.View;

public abstract class ApiCompat {

    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noOp() {
    }

    /**
     * Takes the value first, then hands it to Trace.setCounter in the opposite order.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void allowAudioCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
