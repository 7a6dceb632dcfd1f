package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Deferred message or UI action whose work runs only when invoke is called; kind selects the
 * branch, and value and payload are read according to it.
 * Built cut copy: kind 4, the speed log's status-bar effect (its screen names it ViewColorAction);
 * the other kinds wait in src/pending/java/unnamed/LazyMessage.java.
 */
public final class LazyMessage implements ValueProducer {
    public final int kind;
    public final long value;
    public final Object payload;

    public LazyMessage(Object payload, long value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        View view = (View) this.payload;
        Context context = view.getContext();
        context.getClass();
        // The view must sit in an Activity context; any other context fails this cast.
        Activity activity = (Activity) context;
        long color = this.value;
        activity.getWindow().setStatusBarColor(ScreensUi.toArgb(color));
        // Light status bar icons are used on bright backgrounds
        new WindowInsetsControllerCompat(activity.getWindow(), view).setAppearanceLightStatusBars(ScreensUi.luminance(color) > 0.5f);
        return kotlin.Unit.INSTANCE;
    }
}
