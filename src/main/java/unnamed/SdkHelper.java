package unnamed;

import android.content.Context;

public final class SdkHelper {
    private SdkHelper() {
    }

    /** The host service's notification manager. */
    public static NotificationChannelManager create(Context context) {
        return new NotificationChannelManager(context, new NotificationSettings(context));
    }
}
