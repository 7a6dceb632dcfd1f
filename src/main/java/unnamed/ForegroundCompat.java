package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.zalrobex.sdk.core.service.TardisService;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    /** Starts the host service in the foreground as a location service, with its notification. */
    public static void startForeground(TardisService service, Notification notification) {
        service.startForeground(FallbackNotifier.NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
