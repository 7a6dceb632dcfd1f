package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.NotificationMode;
import com.zalrobex.weplansdk.SdkNotificationUtilsKt;
import com.zalrobex.weplansdk.WeplanSdkInit;

/** The settings of the SDK's service notification: set to show one, and whether one may show now. */
public final class NotificationSettings {
    public final Context context;

    public NotificationSettings(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return SdkNotificationUtilsKt.getNotificationUtils(context).notificationMode() != NotificationMode.None;
    }

    public boolean isActive() {
        return WeplanSdkInit.INSTANCE.isNotificationAvailable(context);
    }
}
