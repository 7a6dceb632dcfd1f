/*
 * Attaches a platform big-text style, carrying bigText, to the Notification.Builder held by the
 * holder. getStyleName reports the compat style's class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends BaseAdConfig {

    public CharSequence bigText;

    @Override
    public final void applyToBuilder(CounterHolder holder) {
        Notification.Builder builder = (Notification.Builder) holder.builder;
        // Building the style with the builder attaches it. The expanded title is set to null.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
