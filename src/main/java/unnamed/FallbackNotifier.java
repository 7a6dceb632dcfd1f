package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.SdkNotificationUtilsKt;

/**
 * The SDK's service notification where NotificationChannelManager hands it on (devices on which its
 * own channel is not used), on the channel "coverage_analytics".
 */
public final class FallbackNotifier {
    public static final int NOTIFICATION_ID = 27071987;
    public static final String CHANNEL_ID = "coverage_analytics";

    public final Context context;
    private final NotificationManager notificationManager;

    private FallbackNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static FallbackNotifier get(Context context) {
        return new FallbackNotifier(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * The notification kind set for the app, counted from 1 as the first commit's callers count the kinds
     * (NotificationChannelManager: 1 is None, the first kind).
     */
    public int getStatus() {
        return SdkNotificationUtilsKt.getNotificationUtils(context).notificationMode().ordinal() + 1;
    }

    /** Notifications are off for the app, or its channel is silenced. */
    public boolean isBlocked() {
        NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
        return !notificationManager.areNotificationsEnabled()
                || (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE);
    }

    public void ensureChannel() {
        ensureChannel(NotificationManager.IMPORTANCE_LOW);
    }

    private void ensureChannel(int importance) {
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.sdk_notification_channel_name), importance);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Creates the channel again, under its name of now, at IMPORTANCE_MIN. A channel the device won't
     * delete (a foreground service's notification is on it: SecurityException) stays as it is.
     */
    public void refresh() {
        try {
            notificationManager.deleteNotificationChannel(CHANNEL_ID);
        } catch (Exception e) {
        }
        ensureChannel(NotificationManager.IMPORTANCE_MIN);
    }

    public void startForeground(TardisService service) {
        ensureChannel();
        service.startForeground(NOTIFICATION_ID, build());
    }

    public void post() {
        ensureChannel();
        notificationManager.notify(NOTIFICATION_ID, build());
    }

    public void cancel() {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    public Notification build() {
        Intent intent = new Intent(context.getPackageName() + ".com.zalrobex.sdk.notification.remove");
        return new Notification.Builder(context, CHANNEL_ID)
                .setStyle(new Notification.InboxStyle().setSummaryText(context.getString(R.string.sdk_notification_text)))
                .setSmallIcon(R.drawable.sdk_notification_white_logo)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setContentIntent(android.app.PendingIntent.getBroadcast(context, 1987, intent, BackgroundSupport.pendingIntentFlags(context)))
                .build();
    }
}
