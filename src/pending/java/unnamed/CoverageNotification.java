/*
 * Builds a minimum-priority notification on the coverage_analytics channel that summarises
 * coverage data. Tapping it opens that channel's system settings. The small icon comes from the
 * data, with a bundled fallback, and the content intent is attached only when the platform returns
 * one.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.synodor.app.internetspeedmonitor.R;

public final class CoverageNotification extends NotificationBase implements NotificationSpec, NotificationProvider {

    public final Context context;

    /**
     * Supplies the icon resource, title and big title; getData returns it too.
     */
    public final CoverageData data;

    public CoverageNotification(Context context, CoverageData data) {
        super(7, 3);
        this.context = context;
        this.data = data;
    }

    @Override
    public final CoverageData getData() {
        return data;
    }

    @Override
    public final int getNotificationId() {
        // A constant id shared by every instance.
        return 27071987;
    }

    public final Notification buildNotification() {
        CoverageData data = this.data;
        Context context = this.context;
        Icon icon;
        try {
            // A null icon, or any failure while creating it, falls back to the bundled logo.
            icon = Icon.createWithResource(context, data.getSmallIconRes());
            if (icon == null) {
                icon = Icon.createWithResource(context, R.drawable.sdk_notification_white_logo);
            }
        } catch (Exception e) {
            // Fall back to the bundled icon when the configured one cannot be loaded
            icon = Icon.createWithResource(context, R.drawable.sdk_notification_white_logo);
        }
        NotificationApi.prepare();
        // -1 is VISIBILITY_SECRET and -2 is PRIORITY_MIN; the channel id is given in the
        // constructor and again through setChannelId.
        Notification.Builder builder = new Notification.Builder(context, "coverage_analytics")
                .setStyle(new Notification.InboxStyle().setSummaryText(data.getTitle()).setBigContentTitle(data.getBigTitle()))
                .setSmallIcon(icon).setChannelId("coverage_analytics").setVisibility(-1).setCategory("service")
                .setPriority(-2).setChannelId("coverage_analytics");
        // Tapping the notification opens the system settings of its channel
        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").addFlags(268435456)
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                .putExtra("android.provider.extra.CHANNEL_ID", "coverage_analytics");
        // The settings intent carries FLAG_ACTIVITY_NEW_TASK (268435456); the task stack wraps it,
        // with any parent stack, in a PendingIntent with request code 0 and flags from
        // PendingIntentFlags.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntentFlags.get(context));
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (BuildUtils.isNewPlatform()) {
            NotificationBuilderCompat.apply(builder);
        }
        return builder.build();
    }


}
