/*
 * Builds a minimum-priority notification from a custom RemoteViews layout: tapping its body opens
 * MainActivityCompose, and three action views send broadcasts kept inside this app, for visible,
 * invisible and stop. The boolean passed to buildNotification picks which of the visible or
 * invisible labels carries the current-state wording. The service given to the constructor is the
 * only Context used, for resources, PendingIntents and the NotificationManager. buildNotification
 * can be called again to rebuild the notification when that state changes.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class BaudRateNotificationFactory {

    public final Service service;

    public BaudRateNotificationFactory(Service service) {
        this.service = service;
    }

    public final Notification buildNotification(boolean v) {
        OverlayNotificationLabels labels;
        // getClass() throws NullPointerException here if the factory was built with a null
        // service, before any view or intent is made.
        Context context = this.service;
        context.getClass();
        RemoteViews remoteViews = new RemoteViews(
            context.getPackageName(), R.layout.notification_baud_rate_custom_layout);
        // Request code 0 opens MainActivityCompose, and FLAG_IMMUTABLE stops whoever fires the
        // PendingIntent from filling in or changing the intent.
        remoteViews.setOnClickPendingIntent(
            R.id.base_action_view,
            android.app.PendingIntent.getActivity(
                context, 0, new Intent(context, MainActivityCompose.class),
                PendingIntent.FLAG_IMMUTABLE
            )
        );

        Intent visibleIntent = new Intent("com.synodor.app.internetspeedmonitoraction.BAUD_RATE_VISIBLE");
        // setPackage limits delivery to receivers inside this app, so the action string alone
        // never reaches other apps.
        visibleIntent.setPackage(context.getPackageName());

        // Each action broadcast has its own request code (1000, 2000 and 3000), so the three
        // PendingIntents are held as separate entries.
        android.app.PendingIntent visiblePendingIntent = android.app.PendingIntent.getBroadcast(
            context,
            1000, visibleIntent, PendingIntent.FLAG_IMMUTABLE
        );

        remoteViews.setOnClickPendingIntent(R.id.visible_action_view, visiblePendingIntent);

        Intent invisibleIntent = new Intent("com.synodor.app.internetspeedmonitoraction.BAUD_RATE_INVISIBLE");
        invisibleIntent.setPackage(context.getPackageName());

        android.app.PendingIntent invisiblePendingIntent = android.app.PendingIntent.getBroadcast(
            context,
            2000, invisibleIntent, PendingIntent.FLAG_IMMUTABLE
        );

        remoteViews.setOnClickPendingIntent(R.id.invisible_action_view, invisiblePendingIntent);

        Intent stopIntent = new Intent("com.synodor.app.internetspeedmonitoraction.BAUD_RATE_STOP");
        stopIntent.setPackage(context.getPackageName());
        android.app.PendingIntent stopPendingIntent = android.app.PendingIntent.getBroadcast(
            context,
            3000, stopIntent, PendingIntent.FLAG_IMMUTABLE
        );

        remoteViews.setOnClickPendingIntent(
            R.id.stop_action_view, stopPendingIntent
        );

        // When v is true the visible action gets the current wording and the invisible one the
        // plain wording; when it is false the two are swapped.
        if (v) {
            labels = new OverlayNotificationLabels(
                R.string.notification_action_monitor_visible_current,
                R.string.notification_action_monitor_invisible
            );
        } else {
            labels = new OverlayNotificationLabels(
                R.string.notification_action_monitor_visible,
                R.string.notification_action_monitor_invisible_current
            );
        }

        remoteViews.setTextViewText(R.id.visible_action_text, context.getString(labels.visibleTextRes));
        remoteViews.setTextViewText(
            R.id.invisible_action_text,
            context.getString(labels.invisibleTextRes)
        );

        // Channels exist only from API 26; creating the same id on every build is accepted, and
        // the importance of a channel that already exists is left as it was.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "overlay_channel_v2", context.getString(R.string.overlay_notification_channel_name),
                NotificationManager.IMPORTANCE_MIN));
        }
        // Below API 26 the channel id is ignored, and setPriority(-2), the minimum priority,
        // stands in for the channel's IMPORTANCE_MIN.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "overlay_channel_v2");
        builder.setSmallIcon(R.drawable.ic_stat_monitoring_vector);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        // One RemoteViews serves as both the collapsed and the expanded layout, so the actions
        // appear in either form.
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViews);
        builder.setPriority(-2);
        Notification builtNotification = builder.build();
        builtNotification.getClass();
        return builtNotification;
    }
}
