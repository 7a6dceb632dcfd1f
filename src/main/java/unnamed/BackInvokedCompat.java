/*
 * Static wrappers that each make one Android platform call, covering back-invoked callbacks,
 * editor bounds, asynchronous geocoding, resolve-info flags and boring single-line text layouts.
 * The methods share no state and need no call order. Apart from the fixed arguments noted below,
 * they hand their parameters to the platform unchanged.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCompat {
    
    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic direction
    ) {
        // The fourth argument turns on fallback line spacing. Passing null as the last argument
        // makes the platform build a new Metrics object instead of filling an existing one. The
        // result is null when the text cannot be laid out as boring text.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }
    
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
    
    public static void getFromLocationCompat(
            Geocoder geocoder,
            double lat,
            double lon,
            Geocoder.GeocodeListener listener
    ) {
        // Asks for at most 10 addresses. Results reach the listener asynchronously, so this method
        // returns before any address is known.
        geocoder.getFromLocation(lat, lon, 10, listener);
    }
    
    public static void registerCallbackCompat(
            OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback
    ) {
        // The callback is registered at default priority, so it receives back events in normal
        // order.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
    
    public static void registerPriorityCallback(
            OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback
    ) {
        // The overlay priority delivers back events to this callback before callbacks registered
        // at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
    
    public static PackageManager.ResolveInfoFlags resolveInfoFlagsAll() {
        // A flag value of 0 applies no extra resolve flags.
        return PackageManager.ResolveInfoFlags.of(0);
    }
    
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt truncateAt,
            int ellipsizedWidth
    ) {
        // A spacing multiplier of 1.0 with 0.0 extra keeps the line height given by the metrics.
        // The trailing true enables fallback line spacing, as in measureBoring, so the measured
        // and laid-out heights come from the same rule.
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0F,
                0.0F,
                metrics,
                includePad,
                truncateAt,
                ellipsizedWidth,
                true
        );
    }
    
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Unchecked cast that throws ClassCastException for any other object.
        return (OnBackInvokedCallback) callback;
    }
}
