package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Removes the SDK's service notification (TardisService calls it by this name). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(FallbackNotifier.NOTIFICATION_ID);
    }
}
