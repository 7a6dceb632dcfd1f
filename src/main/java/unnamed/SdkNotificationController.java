package unnamed;

import com.zalrobex.sdk.core.service.TardisService;

/** The SDK's service notification as the host service uses it. */
public interface SdkNotificationController {
    boolean isActive();

    boolean isEnabled();

    void startForeground(TardisService service);

    void cancelNotification();

    boolean canShowNotifications();
}
