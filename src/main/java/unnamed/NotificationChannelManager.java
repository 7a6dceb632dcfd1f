/*
 * Owns the notification channel and the foreground notification of an SDK service. When the
 * security-patch check in isSupported passes, it uses the system NotificationManager with a
 * channel id built from a counter persisted under "CurrentChannelIdCounter"; otherwise each
 * operation goes to FallbackNotifier. Resetting deletes the channel, optionally bumps the counter
 * so that a new id is built, and recreates the channel with the requested importance. The id is
 * cached in a field that incrementChannelCounter clears.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.WeplanSdkInit;

public final class NotificationChannelManager implements SdkNotificationController, NotificationChannelController {
    public final NotificationSettings settings;
    public final Context context;
    public final LazyValue2 notificationManagerLazy;
    public final LazyValue2 counterLazy;
    /**
     * Cached channel id; null means getChannelId rebuilds it from the counter on its next call.
     */
    public String channelId;

    public NotificationChannelManager(Context context, NotificationSettings preferences) {
        settings = preferences;
        this.context = context;

        final int i = 0;
        // Both lazies share one initializer class, and its second argument selects what it builds.
        // Going by their casts, index 0 backs getNotificationManager and index 1 the
        // LongPreferences counter.
        notificationManagerLazy = new LazyValue2(new ChannelManagerLazyInit(this, i));
        counterLazy = new LazyValue2(new ChannelManagerLazyInit(this, 1));
        // While the counter is 0, the cached id is the bare "init_me_now". Otherwise it stays null
        // and is later built as "init_me_now_<counter>"; for example, counter 3 gives
        // "init_me_now_3".
        channelId = ((LongPreferences) counterLazy.getValue()).getLong(0L, "CurrentChannelIdCounter") == 0 ? "init_me_now" : null;
    }

    /**
     * Returns WeplanSdkInit.isValidSecurityPatch for this context; all channel logic below branches on
     * it.
     */
    public final boolean isSupported() {
        WeplanSdkInit INSTANCE = WeplanSdkInit.INSTANCE;
        return INSTANCE.isValidSecurityPatch(context);
    }

    public final synchronized void recreateChannel(ExitReason importance, boolean updateVersionCode) {
        // The old id is read before the counter moves, so the existing channel is the one deleted;
        // incrementing then clears the cache, and createChannel builds the next id. Failures in
        // this block are swallowed, and the channel is still recreated.
        if (!BuildUtils.skipChannelReset() && isSupported()) {
            try {
                Thread.sleep(25L);
                String id = getChannelId();
                getNotificationManager().deleteNotificationChannel(id);
                if (updateVersionCode) {
                    incrementChannelCounter();
                }
            } catch (Exception e) {
            }
            createChannel(importance);
        }
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerLazy.getValue();
    }

    public final void incrementChannelCounter() {
        // Clearing the cached id first makes the next getChannelId pick up the new value; for
        // example, 0 becomes 1 and the id becomes "init_me_now_1".
        channelId = null;
        LazyValue2 counter = counterLazy;
        long currentChannel = ((LongPreferences) counter.getValue()).getLong(0L, "CurrentChannelIdCounter");
        ((LongPreferences) counter.getValue()).setLong(currentChannel + 1L, "CurrentChannelIdCounter");
    }

    @Override
    public synchronized void createChannel(ExitReason importance) {
        if (isSupported()) {
            String channelId = getChannelId();
            // An existing channel is left untouched, so its importance changes only by deleting
            // and recreating it, as recreateChannel does.
            if (getNotificationManager().getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, "General", importance.code);
                channel.setShowBadge(false);
                getNotificationManager().createNotificationChannel(channel);
                getNotificationManager().getNotificationChannel(channelId);
            }
        }
    }

    @Override
    public boolean isActive() {
        return settings.isActive();
    }

    @Override
    public boolean isEnabled() {
        return settings.isEnabled();
    }

    @Override
    public void startForeground(TardisService service) {
        FallbackNotifier notifier;
        if (isSupported()) {
            // If neither foreground path applies on a supported device, the service is not moved
            // to the foreground here.
            if (BuildUtils.useTypedForeground()) {
                ForegroundCompat.startForeground(service, buildNotification());
            } else if (BuildUtils.canStartForeground()) {
                service.startForeground(NotificationId, buildNotification());
            }
        } else {
            notifier = FallbackNotifier.get(context);
            notifier.startForeground(service);
        }
    }

    @Override
    public void cancelNotification() {
        FallbackNotifier notifier;
        if (isSupported()) {
            getNotificationManager().cancel(NotificationId);
        } else {
            notifier = FallbackNotifier.get(context);
            notifier.cancel();
        }
    }

    @Override
    public ExitReason getChannelImportance() {
        NotificationChannel notificationChannel = getNotificationManager().getNotificationChannel(getChannelId());
        if (notificationChannel != null) {
            int importance = notificationChannel.getImportance();
            // Linear search for the ExitReason whose code equals the channel's importance; a
            // missing channel or an unmatched value yields UNKNOWN.
            ExitReason[] reasons = ExitReason.values();
            int length = reasons.length;
            int index = 0;
            ExitReason found;
            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }
                found = reasons[index];
                if (found.code == importance) {
                    break;
                }
                index++;
            }
            if (found != null) {
                return found;
            }
        }
        return ExitReason.UNKNOWN;
    }

    @Override
    public synchronized void resetChannel(ExitReason importance) {
        FallbackNotifier notifier;
        if (isSupported()) {
            recreateChannel(importance, true);
        } else {
            notifier = FallbackNotifier.get(context);
            notifier.refresh();
        }
    }

    @Override
    public synchronized void refreshChannel(ExitReason importance) {
        FallbackNotifier notifier;
        if (isSupported()) {
            recreateChannel(importance, false);
        } else {
            notifier = FallbackNotifier.get(context);
            notifier.refresh();
        }
    }

    @Override
    public synchronized String getChannelId() {
        String result;
        if (isSupported()) {
            String id;
            if (channelId == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("init_me_now");
                builder.append('_');
                builder.append(((LongPreferences) counterLazy.getValue()).getLong(0L, "CurrentChannelIdCounter"));
                id = builder.toString();
                channelId = id;
            } else {
                id = channelId;
            }

            result = id;
        } else {
            // The fallback path ensures the fallback channel exists and returns a fixed id,
            // leaving the cache and the counter unused.
            FallbackNotifier notifier = FallbackNotifier.get(context);
            notifier.ensureChannel();
            result = "coverage_analytics";
        }

        return result;
    }

    @Override
    public boolean canShowNotifications() {
        boolean permissionRequired = BuildUtils.requiresNotificationPermission();
        Context ctx = context;
        // Returns false only on unsupported devices where the permission gate passes and the
        // fallback notifier reports status 1 or blocked. Supported devices get true, and so do
        // devices missing a required permission with target SDK 33 or above.
        if ((!permissionRequired || BackgroundSupport.notificationsAllowed(ctx) || ctx.getApplicationInfo().targetSdkVersion < 33)
                && !isSupported()) {
            FallbackNotifier notifier = FallbackNotifier.get(ctx);
            if (notifier.getStatus() == 1 || notifier.isBlocked()) {
                return false;
            }
        }
        return true;
    }

    public final Notification buildNotification() {
        String channelId = this.getChannelId();
        Context ctx = context;

        // Visibility -1 and priority -2 are the platform's secret visibility and minimum priority.
        Notification.Builder builder = new Notification.Builder(ctx, channelId)
                .setStyle(new Notification.InboxStyle().setSummaryText("is running in background"))
                .setSmallIcon(R.drawable.sdk_notification_white_logo).setChannelId(channelId).setVisibility(-1)
                .setCategory("service").setPriority(-2).setChannelId(channelId);

        Intent intent = new Intent("com.zalrobex.sdk.notification.remove");
        // setAction replaces the constructor's action, so the broadcast action carries the package
        // name as a prefix.
        intent.setAction(ctx.getPackageName() + ".com.zalrobex.sdk.notification.remove");
        Notification notification = builder
                .setContentIntent(PendingIntent.getBroadcast(ctx, 1987, intent, BackgroundSupport.pendingIntentFlags(ctx)))
                .build();

        return notification;
    }

    /**
     * Used by both startForeground and cancelNotification, so cancelling removes the same
     * notification the service posted.
     */
    private static final int NotificationId = 27071987;
}
