/*
 * Manages the foreground notification of a coverage service and the "coverage_analytics" channel
 * it posts to. The constructor rebuilds the saved notification type from preferences, wraps it in
 * a NotificationState, and registers the lazily built receiver on it. setType and
 * onNotificationCreated go through switchType. switchType moves the receiver to the new state,
 * posts it, restarts the foreground service if one is stored, and cancels the old id. Channel
 * checks run before each post: a channel that is missing or renamed is recreated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.TardisService;

import java.util.ArrayList;

public final class CoverageNotificationController implements NotificationController {
    public final Context context;
    public final LazyValue2 preferencesLazy;
    public final LazyValue2 notificationManagerLazy;
    public final LazyValue2 receiverLazy;
    public final LazyValue2 serializerLazy;
    /**
     * Set after deleting the channel throws SecurityException. From then on ensureChannel skips
     * deletion and canNotify returns true without further checks.
     */
    public boolean permissionDenied;
    /**
     * Current state. switchType replaces it, and the other methods read its type and id from it.
     */
    public NotificationState currentNotification;
    /**
     * Stored by startForeground even when it skips the foreground call, so a later switchType can
     * restart the foreground notification with the new state.
     */
    public TardisService tardisService;

    public CoverageNotificationController(Context context) {
        this.context = context;
        // The integer passed to each LazyProvider selects what that lazy value builds. These
        // fields must be assigned before getDefaultType below reads preferences.
        this.preferencesLazy = new LazyValue2(new LazyProvider(this, 0));
        this.notificationManagerLazy = new LazyValue2(new LazyProvider(this, 1));
        this.receiverLazy = new LazyValue2(new LazyProvider(this, 2));
        this.serializerLazy = new LazyValue2(new JsonSerializerFactory(24));

        int savedType = getDefaultType();
        // Custom types read their id from preferences, with 27071987 as the default. Every other
        // type uses 27071987 directly.
        int id = ZoomHelper.isCustomType(savedType) ? getPreferences().getInt(27071987, "customNotificationId") : 27071987;

        StatusBarNotification[] activeNotifications = this.getNotificationManager().getActiveNotifications();
        StatusBarNotification existing = null;

        // Looks for an already posted notification with that id, so type index 7 can wrap it. If
        // none is found, a fresh notification is built.
        for (StatusBarNotification it : activeNotifications) {
            if (it.getId() == id) {
                existing = it;
                break;
            }
        }

        Notification notification = existing != null ? existing.getNotification() : null;
        if (notification == null) {
            NotificationFactory factory = new NotificationFactory(this.context);
            notification = factory.build();
        }

        String customInfoJson = this.getPreferences().getString("customNotificationInfo", "");
        // An empty stored string means no custom info was saved, and decoding is skipped.
        boolean switcher = customInfoJson.length() > 0;
        CustomNotificationInfo customInfo = null;

        if (switcher) {
            customInfo = (CustomNotificationInfo) ((JsonCodec) this.serializerLazy.getValue()).decode(customInfoJson);
        }

        NotificationType notificationType;
        // Indexes 5 and 6 need the decoded custom info and fall back to ONE without it. Index 7
        // wraps the found notification unless the expiry check returns true, in which case it also
        // uses ONE.
        switch (NotificationTypeMapper.toIndex(savedType)) {
            case 0:
                notificationType = NotificationTypes.ZERO;
                break;
            case 1:
                notificationType = NotificationTypes.ONE;
                break;
            case 2:
                notificationType = NotificationTypes.TWO;
                break;
            case 3:
                notificationType = NotificationTypes.THREE;
                break;
            case 4:
                notificationType = NotificationTypes.FOUR;
                break;
            case 5:
                if (customInfo != null) {
                    notificationType = new TitleNotificationType(customInfo.getTitle(), customInfo.getDescription());
                } else {
                    notificationType = NotificationTypes.ONE;
                }
                break;
            case 6:
                if (customInfo != null) {
                    notificationType = new CoverageNotification(context, customInfo);
                } else {
                    notificationType = NotificationTypes.ONE;
                }
                break;
            case 7:
                if (WeplanSdkInitializer.isExpired(context)) {
                    notificationType = NotificationTypes.ONE;
                } else {
                    notificationType = new ExistingNotificationType(id, notification);
                }
                break;
            case 8:
                notificationType = NotificationTypes.EIGHT;
                break;
            case 9:
                notificationType = NotificationTypes.NINE;
                break;
            default:
                Unreachable.fail();
                throw null;
        }

        NotificationType result = notificationType;
        NotificationState state = SliderComposable.newState(context, result);
        NotificationListener listener = (NotificationListener) this.receiverLazy.getValue();
        ArrayList listeners = (ArrayList) state.listeners;
        // The receiver is added only when absent, so it is never registered twice on one state.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        this.currentNotification = state;
    }

    @Override
    public synchronized void release() {
    }

    @Override
    public void startForeground(TardisService tardisService) {
        NotificationType notificationType = (NotificationType) this.currentNotification.type;
        // Type code 1 and wrapped existing notifications skip the foreground call, but the service
        // is still stored below.
        if (notificationType.code != 1 && !(notificationType instanceof ExistingNotificationType)) {
            if (BuildUtils.isOreoOrLater()) {
                int notificationId = this.currentNotification.getId();
                // The channel is recreated at low importance without a badge, and only when it is
                // missing or its name differs from the string resource.
                if (this.isChannelOutdated(this.currentNotification)) {
                    String channelName = this.context.getString(R.string.notification_channel_name);
                    ChannelApiGuard.verify();
                    NotificationChannel channel = new NotificationChannel("coverage_analytics", channelName, NotificationManager.IMPORTANCE_LOW);
                    channel.setShowBadge(false);
                    this.getNotificationManager().createNotificationChannel(channel);
                }

                Notification notification = this.currentNotification.build();
                ServiceForegroundHelper.startForegroundCompat(notificationId, notification, tardisService);
            } else if (BuildUtils.isNougatOrLater()) {
                int notificationId = this.currentNotification.getId();
                if (BuildUtils.isOreoOrLater() && this.isChannelOutdated(this.currentNotification)) {
                    String channelName = this.context.getString(R.string.notification_channel_name);
                    ChannelApiGuard.verify();
                    NotificationChannel channel = new NotificationChannel("coverage_analytics", channelName, NotificationManager.IMPORTANCE_LOW);
                    channel.setShowBadge(false);
                    this.getNotificationManager().createNotificationChannel(channel);
                }

                Notification notification = this.currentNotification.build();
                tardisService.startForeground(notificationId, notification);
            }

            this.currentNotification.markShown();
        }

        this.tardisService = tardisService;
    }

    public final void switchType(NotificationType type) {
        NotificationState oldState = this.currentNotification;
        // The receiver is taken off the old state, so only the new state carries it.
        NotificationListener oldListener = (NotificationListener) this.receiverLazy.getValue();
        ArrayList oldListeners = (ArrayList) oldState.listeners;
        if (oldListeners.contains(oldListener)) {
            oldListeners.remove(oldListener);
        }
        oldState.markHidden();

        Context context = this.context;
        this.currentNotification = SliderComposable.newState(context, type);

        // Outside the SDK process, the new state is stored but gets no receiver, is not shown, and
        // no channel work happens.
        if (WeplanSdkInitializer.isSdkProcess(context, true)) {
            NotificationState newState = this.currentNotification;
            NotificationListener listener = (NotificationListener) this.receiverLazy.getValue();
            ArrayList listeners = (ArrayList) newState.listeners;
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            this.currentNotification.markShown();
            this.showNotification();
            TardisService foregroundService = this.tardisService;
            if (foregroundService != null) {
                this.startForeground(foregroundService);
                foregroundService.c();
            }

            // The old notification is cancelled only when its id differs. With the same id, notify
            // in showNotification has already replaced it in place.
            if (oldState.getId() != this.currentNotification.getId()) {
                this.getNotificationManager().cancel(oldState.getId());
            }
            this.ensureChannel();
        }
    }

    public final boolean isChannelOutdated(NotificationState state) {
        // Wrapped existing notifications are never outdated. Otherwise a missing channel, or one
        // whose name no longer equals the current channel-name string, counts as outdated.
        if (state.type instanceof ExistingNotificationType) {
            return false;
        } else {
            NotificationManager notificationManager = this.getNotificationManager();
            NotificationChannel channel = ChannelQuery.findChannel(notificationManager);
            if (channel instanceof NotificationChannel) {
                CharSequence channelName = channel.getName();
                String appChannelName = this.context.getString(R.string.notification_channel_name);
                return !Intrinsics.areEqual(channelName, appChannelName);
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean isNotificationShowing() {
        // Linear scan of the posted notifications for the current state's id.
        StatusBarNotification[] activeNotifications = this.getNotificationManager().getActiveNotifications();
        StatusBarNotification match = null;

        for (StatusBarNotification element : activeNotifications) {
            if (element.getId() == this.currentNotification.getId()) {
                match = element;
                break;
            }
        }

        return match != null;
    }

    @Override
    public void ensureChannel() {
        // The deletion attempt is skipped entirely once a SecurityException has been seen.
        if (!this.permissionDenied) {
            boolean canDeleteChannel;
            NotificationType notificationType = (NotificationType) this.currentNotification.type;
            // Wrapped existing notifications never delete the channel. On Android 13 and later
            // deletion needs POST_NOTIFICATIONS to be granted, and older versions always try it.
            if (notificationType instanceof ExistingNotificationType) {
                canDeleteChannel = false;
            } else if (BuildUtils.isTiramisuOrLater()) {
                canDeleteChannel = this.context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            } else {
                canDeleteChannel = true;
            }

            if (canDeleteChannel) {
                try {
                    Thread.sleep(25L);
                    NotificationManager notificationManager = this.getNotificationManager();
                    notificationManager.deleteNotificationChannel("coverage_analytics");
                } catch (SecurityException se) {
                    this.permissionDenied = true;
                } catch (Exception e) {
                    // Any other failure leaves the channel as it is.
                }
            }
        }

        // A missing or renamed channel is recreated here at IMPORTANCE_MIN, whereas the other
        // paths use IMPORTANCE_LOW.
        if (this.isChannelOutdated(this.currentNotification)) {
            String channelName = this.context.getString(R.string.notification_channel_name);
            ChannelApiGuard.verify();
            NotificationChannel channel = new NotificationChannel("coverage_analytics", channelName, NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);
            this.getNotificationManager().createNotificationChannel(channel);
        }
    }

    @Override
    public void setType(NotificationType type) {
        int typeCode = type.code;
        int currentCode = ((NotificationType) this.currentNotification.type).code;
        boolean isCustom = ZoomHelper.isCustomType(typeCode);
        // An unchanged code returns early, except for custom types. Their id or info may differ,
        // so they are always switched and saved again.
        if (typeCode == currentCode && !isCustom) {
            return;
        }

        this.switchType(type);
        // The mapped code is stored after switching. The custom id and the JSON-encoded custom
        // info are also stored when the type carries them, and the constructor reads them back.
        int rawType = ZoomHelper.toCode(typeCode);
        this.getPreferences().setInt(rawType, "defaultNotificationType");
        if (type instanceof CustomIdNotificationType) {
            int id = ((CustomIdNotificationType) type).getNotificationId();
            this.getPreferences().setInt(id, "customNotificationId");
        }

        if (type instanceof CustomInfoNotificationType) {
            CustomNotificationInfo info = ((CustomInfoNotificationType) type).getInfo();
            this.getPreferences().setString("customNotificationInfo", ((JsonCodec) this.serializerLazy.getValue()).encode(info));
        }
    }

    @Override
    public int getDefaultType() {
        // The stored code defaults to -1. Each of the ten modes is mapped through toCode and
        // compared with it, and 0 marks that no mode matched, in which case 1 is returned.
        int savedType = this.getPreferences().getInt(-1, "defaultNotificationType");
        int type = 0;

        for (int mode : NotificationTypeMapper.createIntArray(10)) {
            if (ZoomHelper.toCode(mode) == savedType) {
                type = mode;
                break;
            }
        }

        if (type == 0) {
            return 1;
        }

        return type;
    }

    @Override
    public void onNotificationCreated(Notification notification) {
        NotificationState oldState = this.currentNotification;
        int typeCode = ((NotificationType) oldState.type).code;
        // Only custom types react. They rebuild their type around the new notification, keep the
        // current id, and switch to it.
        if (ZoomHelper.isCustomType(typeCode)) {
            int rawType = ZoomHelper.toCode(typeCode);
            int id = oldState.getId();
            NotificationType type = SharedHelpers.createNotificationAction(this.context, rawType, notification, id, null);
            this.switchType(type);
        }
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) this.notificationManagerLazy.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) this.preferencesLazy.getValue();
    }

    public final void showNotification() {
        NotificationState state = this.currentNotification;
        // Type code 1 is never posted. Other types get a channel check first and are then posted
        // under the state's id.
        if (((NotificationType) state.type).code != 1) {
            if (this.isChannelOutdated(state)) {
                String channelName = this.context.getString(R.string.notification_channel_name);
                ChannelApiGuard.verify();
                NotificationChannel channel = new NotificationChannel("coverage_analytics", channelName, NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                this.getNotificationManager().createNotificationChannel(channel);
            }

            this.getNotificationManager().notify(this.currentNotification.getId(), this.currentNotification.build());
        }
    }

    @Override
    public NotificationType getType() {
        return (NotificationType) this.currentNotification.type;
    }

    @Override
    public boolean canNotify() {
        // Needs POST_NOTIFICATIONS on Android 13 and later, and a channel whose importance is not
        // IMPORTANCE_NONE. Once permissionDenied is set, it returns true without checking.
        if (!this.permissionDenied) {
            boolean hasPermission = !(BuildUtils.isTiramisuOrLater() && this.context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED);
            if (hasPermission) {
                NotificationManager notificationManager = this.getNotificationManager();
                NotificationChannel channel = ChannelQuery.findChannel(notificationManager);
                if (channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public void cancelNotification() {
        // The state is marked hidden before its id is cancelled.
        this.currentNotification.markHidden();
        this.getNotificationManager().cancel(this.currentNotification.getId());
    }
}
