package unnamed;

import android.app.Notification;

/**
 * This style only forwards the platform style to the wrapped builder.
 */
public final class DecoratedCustomViewStyle extends nz8 {
    // Applies the platform style to the wrapped notification builder.
    @Override
    public final void t(hm2 renderContext) {
        ((Notification.Builder) renderContext.b).setStyle(t64.a());
    }

    // Name identifying this style.
    @Override
    public final String u() {
        // The name is a fixed string, so renaming this class does not change it.
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
