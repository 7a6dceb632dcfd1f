package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.TardisService;

/**
 * The SDK's manager of its host service's run in the foreground (TardisService's SdkManager; the
 * app's SdkManager is another class): the service notification's channel, created with the
 * importance the service asks for (none hides the notification), and the notification itself.
 */
public final class SdkServiceManager {
    public static final int NOTIFICATION_ID = 27071987;
    public static final String CHANNEL_ID = "coverage_analytics";

    public final Context context;
    private final NotificationManager notificationManager;

    public SdkServiceManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates the channel when it is missing; an existing channel keeps its importance. */
    public synchronized void prepare(ExitReason importance) {
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.sdk_notification_channel_name), importance.code);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /** Creates the channel again with the given importance. */
    public synchronized void stop(ExitReason importance) {
        notificationManager.deleteNotificationChannel(CHANNEL_ID);
        prepare(importance);
    }

    /** The service notification can be seen: notifications are allowed and its channel is not silenced. */
    public boolean canRun() {
        NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
        return notificationManager.areNotificationsEnabled() && channel != null
                && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** Puts the service in the foreground with the SDK's notification. */
    public void startService(TardisService service) {
        service.startForeground(NOTIFICATION_ID, build());
    }

    /** Posts the SDK's notification. */
    public void post() {
        notificationManager.notify(NOTIFICATION_ID, build());
    }

    public void release() {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    public Notification build() {
        Intent intent = new Intent(context.getPackageName() + ".com.zalrobex.sdk.notification.remove").setPackage(context.getPackageName());
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return new Notification.Builder(context, CHANNEL_ID)
                .setStyle(new Notification.InboxStyle().setSummaryText(context.getString(R.string.sdk_notification_text)))
                .setSmallIcon(R.drawable.sdk_notification_white_logo)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setContentIntent(PendingIntent.getBroadcast(context, 1987, intent, flags))
                .build();
    }
}
