/*
 * Manages the SDK's ongoing notification. It holds a notification strategy, keeps its channel,
 * posts, refreshes and cancels it, and ties it to the foreground service. The constructor restores
 * the saved type, custom id and serialized custom info from preferences and builds the first
 * strategy; setNotificationType saves these back and calls switchNotification. currentNotification
 * is the state read across the class, and on each switch the shared listener moves from the old
 * strategy to the new one. Preferences, the notification manager, the serializer and the listener
 * are each created lazily on first getValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.TardisService;

import java.util.ArrayList;

public final class NotificationController implements SdkNotificationController {

    public final Context context;
    /**
     * Filled by the constructor: ControllerLazyInit opcodes 0, 1 and 2 back the preferences, the
     * notification manager and the listener, and SerializerProvider backs the info serializer.
     */
    public final LazyValue preferences$delegate;
    public final LazyValue infoSerializer$delegate;
    public final LazyValue notificationManagerHolder$delegate;
    /**
     * Assigned only by the constructor and switchNotification, so it is set from construction
     * onward.
     */
    public NotificationStrategy currentNotification;
    /**
     * Stored by attachService so that a later switch can reattach and notify the service. It stays
     * null until then.
     */
    public TardisService sdkService;
    public final LazyValue listenerHolder$delegate;
    /**
     * Set when syncing channels throws SecurityException. After that, refreshNotification skips
     * the permission check and sync, and isNotificationVisible reports true.
     */
    public boolean permissionDenied;

    public final PreferencesStore getPreferences() {
        return (PreferencesStore) this.preferences$delegate.getValue();
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) this.notificationManagerHolder$delegate.getValue();
    }

    /**
     * External kinds never need a channel update. For other kinds, the channel needs creating when
     * it is missing or when its name differs from the current notification_channel_name string.
     */
    public final boolean needsChannelUpdate(NotificationStrategy strategy) {
        if ((NotificationKind) strategy.kind instanceof ExternalNotification) {
            return false;
        }
        NotificationManager manager = this.getNotificationManager();
        // Takes and releases this object's lock, which waits for any thread holding it, such as
        // one inside the synchronized release.
        synchronized (this) {}
        NotificationChannel channel = NotificationChannels.getChannel(manager);
        if (channel != null) {
            CharSequence channelName = channel.getName();
            String defaultChannelName = this.context.getString(R.string.notification_channel_name);
            return !Intrinsics.areEqual(channelName, defaultChannelName);
        }
        return true;
    }

    @Override
    public final NotificationKind getType() {
        return (NotificationKind) this.currentNotification.kind;
    }

    @Override
    public final void setNotificationType(NotificationKind notificationType) {
        int type = notificationType.type;
        // A custom type is applied again even when the type is unchanged, so new custom content of
        // the same type is still switched to and saved.
        if (type != ((NotificationKind) this.currentNotification.kind).type || NotificationTypes.isCustom(type)) {
            this.switchNotification(notificationType);
            // Saves the type id, and the custom id and serialized info when the kind carries them.
            // These are the keys the constructor reads to rebuild the notification.
            this.getPreferences().putInt(NotificationTypes.getId(type), "defaultNotificationType");
            if (notificationType instanceof IdentifiedNotification) {
                int notificationId = ((IdentifiedNotification) notificationType).getNotificationId();
                this.getPreferences().putInt(notificationId, "customNotificationId");
            }

            if (notificationType instanceof InfoNotification) {
                CustomNotificationInfo info = ((InfoNotification) notificationType).getInfo();
                this.getPreferences().putString("customNotificationInfo",
                        ((InfoSerializer) this.infoSerializer$delegate.getValue()).serialize(info));
            }
        }
    }

    public final void switchNotification(NotificationKind notification) {
        NotificationStrategy prev = this.currentNotification;
        LazyValue listenerHolder = this.listenerHolder$delegate;
        StrategyListener l = (StrategyListener) listenerHolder.getValue();
        // The listener is removed from the old strategy before it stops. It is added to the new
        // one only in the service process.
        ArrayList listeners = (ArrayList) prev.listeners;
        if (listeners.contains(l)) {
            listeners.remove(l);
        }

        prev.stop();
        Context context = this.context;
        // The strategy is replaced in every process, but it is started, posted and bound to the
        // service only in the service process.
        this.currentNotification = HsdpFeatureCache.createStrategy(context, notification);
        if (SdkProcessHelper.isServiceProcess(context, true)) {
            NotificationStrategy current = this.currentNotification;
            StrategyListener listener = (StrategyListener) listenerHolder.getValue();
            ArrayList currentListeners = (ArrayList) current.listeners;
            if (!currentListeners.contains(listener)) {
                currentListeners.add(listener);
            }

            this.currentNotification.start();
            this.postNotification();
            TardisService service = this.sdkService;
            if (service != null) {
                this.attachService(service);
                service.onNotificationChanged();
            }

            // The old id, when it differs, is cancelled only after the new notification is posted
            // and the service reattached.
            if (prev.getId() != this.currentNotification.getId()) {
                this.getNotificationManager().cancel(prev.getId());
            }
            // Refreshing last syncs the channels and recreates the channel if its name no longer
            // matches.
            this.refreshNotification();
        }
    }

    @Override
    public final void cancelNotification() {
        // Stops the strategy and then cancels its id; currentNotification itself is kept.
        this.currentNotification.stop();
        this.getNotificationManager().cancel(this.currentNotification.getId());
    }

    /**
     * The channel id is fixed, so each call targets the same channel. Callers pass importance 2
     * when posting or building and 1 when refreshing.
     */
    public final void createChannel(int importance) {
        String channelName = this.context.getString(R.string.notification_channel_name);
        "Creating channel ".concat(channelName);
        ChannelSetup.prepare();
        synchronized (this) {}
        NotificationChannel channel = new NotificationChannel("coverage_analytics", channelName, importance);
        channel.setShowBadge(false);
        this.getNotificationManager().createNotificationChannel(channel);
    }

    public final void postNotification() {
        NotificationStrategy current = this.currentNotification;
        // Kind type 1 is never posted here or made foreground in attachService. It is also the
        // fallback of getDefaultNotificationType.
        if (((NotificationKind) current.kind).type != 1) {
            if (this.needsChannelUpdate(current)) {
                this.createChannel(2);
            }

            NotificationManager manager = this.getNotificationManager();
            int id = this.currentNotification.getId();
            NotificationStrategy notificator = this.currentNotification;
            synchronized (this) {}
            manager.notify(id, notificator.build());
        }
    }

    @Override
    public final boolean isNotificationActive() {
        // Searches the active notifications for the current strategy's id. A match on id alone
        // counts as active.
        StatusBarNotification[] activeNotifications = this.getNotificationManager().getActiveNotifications();
        StatusBarNotification found = null;
        for (StatusBarNotification candidate : activeNotifications) {
            if (candidate.getId() == this.currentNotification.getId()) {
                found = candidate;
                break;
            }
        }
        return found != null;
    }

    @Override
    public final boolean isNotificationVisible() {
        boolean permissionDenied = this.permissionDenied;
        boolean visible = true;
        if (!permissionDenied) {
            Context context = this.context;
            // When isAtLeastTiramisu is false, the permission counts as granted. Otherwise
            // checkPermission must return 0, which is PERMISSION_GRANTED.
            boolean granted = !(ResourceUtils.isAtLeastTiramisu()
                    && context.checkPermission("android.permission.POST_NOTIFICATIONS",
                    android.os.Process.myPid(), android.os.Process.myUid()) != 0);
            if (granted) {
                NotificationManager manager = this.getNotificationManager();
                synchronized (this) {}
                NotificationChannel channel = NotificationChannels.getChannel(manager);
                // A missing channel, or one at importance 0 (IMPORTANCE_NONE), is reported as not
                // visible.
                if (channel == null || channel.getImportance() == 0) {
                    visible = false;
                }
            } else {
                visible = false;
            }
        }

        new StringBuilder("Is Notification visible? ").append(visible);
        return visible;
    }

    @Override
    public final void refreshNotification() {
        if (!this.permissionDenied) {
            // External kinds skip the sync below but still get the channel check at the end.
            boolean isExternal = (NotificationKind) this.currentNotification.kind instanceof ExternalNotification;
            boolean granted = false;
            if (!isExternal) {
                if (ResourceUtils.isAtLeastTiramisu()) {
                    Context context = this.context;
                    if (!ResourceUtils.isAtLeastTiramisu()
                            || context.checkPermission("android.permission.POST_NOTIFICATIONS",
                            android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                        granted = true;
                    }

                    new StringBuilder("Notification Permission granted: ").append(granted);
                } else {
                    granted = true;
                }
            }

            if (granted) {
                try {
                    Thread.sleep(25L);
                    NotificationManager manager = this.getNotificationManager();
                    synchronized (this) {}
                    NotificationChannels.sync(manager);
                } catch (SecurityException e) {
                    // A SecurityException sets permissionDenied, so later refreshes skip the sync.
                    // Any other exception is ignored.
                    this.permissionDenied = true;
                } catch (Exception e) {
                }
            }
        }

        // Runs even when permission was denied, and recreates the channel at importance 1 when it
        // is missing or renamed.
        if (this.needsChannelUpdate(this.currentNotification)) {
            this.createChannel(1);
        }
    }

    public final Notification createSdkNotification() {
        "Creating Sdk notification: ".concat(
                NotificationTypes.toName(((NotificationKind) this.currentNotification.kind).type));
        // Makes sure the channel exists before building, because attachService passes this
        // notification to startForeground.
        if (this.needsChannelUpdate(this.currentNotification)) {
            this.createChannel(2);
        }

        NotificationStrategy current = this.currentNotification;
        synchronized (this) {}
        return current.build();
    }

    @Override
    public final void applyCustomNotification(Notification notification) {
        NotificationStrategy current = this.currentNotification;
        int type = ((NotificationKind) current.kind).type;
        // Only custom types are rebuilt. The new custom kind gets the current id and the given
        // notification, and goes through switchNotification.
        if (NotificationTypes.isCustom(type)) {
            int typeId = NotificationTypes.getId(type);
            int id = current.getId();
            this.switchNotification(CustomNotifications.create(this.context, typeId, notification, id, null));
        }
    }

    @Override
    public final void attachService(TardisService service) {
        NotificationKind kind = (NotificationKind) this.currentNotification.kind;
        if (kind.type != 1 && !(kind instanceof ExternalNotification)) {
            // The API that takes a foreground service type is tried first, then the plain
            // startForeground. Where neither is supported, the strategy is still started.
            if (ResourceUtils.supportsForegroundServiceType()) {
                ForegroundServices.startForeground(this.currentNotification.getId(), this.createSdkNotification(),
                        service);
            } else if (ResourceUtils.supportsForegroundService()) {
                service.startForeground(this.currentNotification.getId(), this.createSdkNotification());
            }

            this.currentNotification.start();
        }

        // The service is stored even when nothing was made foreground, so a later switch can still
        // reattach it.
        this.sdkService = service;
    }

    @Override
    public final synchronized void release() {
    }

    @Override
    public final int getDefaultNotificationType() {
        // The saved id is matched against each candidate type's id. When nothing is saved (-1) or
        // no candidate matches, match stays 0 and type 1 is returned.
        int type = this.getPreferences().getInt(-1, "defaultNotificationType");
        int[] types = EnumUtils.getTypes(10);
        int match = 0;

        for (int candidate : types) {
            if (NotificationTypes.getId(candidate) == type) {
                match = candidate;
                break;
            }
        }

        if (match == 0) {
            return 1;
        }
        return match;
    }

    public NotificationController(Context context) {
        this.context = context;
        this.infoSerializer$delegate = new LazyValue(new SerializerProvider(2));
        this.preferences$delegate = new LazyValue(new ControllerLazyInit(this, 0));
        this.notificationManagerHolder$delegate = new LazyValue(new ControllerLazyInit(this, 1));
        this.listenerHolder$delegate = new LazyValue(new ControllerLazyInit(this, 2));
        int defaultNotificationType = this.getDefaultNotificationType();
        "DefaultNotification Type: ".concat(NotificationTypes.toName(defaultNotificationType));
        boolean isCustom = NotificationTypes.isCustom(defaultNotificationType);
        // Non-custom types look for this built-in id. Custom types use the id saved by
        // setNotificationType and fall back to the same value.
        int customNotificationId = 27071987;
        if (isCustom) {
            customNotificationId = this.getPreferences().getInt(27071987, "customNotificationId");
        }

        StatusBarNotification[] activeNotifications = this.getNotificationManager().getActiveNotifications();
        StatusBarNotification active = null;
        // An already-active notification with that id supplies the external content. Otherwise a
        // LegacyNotificationBuilder makes a new one.
        for (StatusBarNotification candidate : activeNotifications) {
            if (candidate.getId() == customNotificationId) {
                active = candidate;
                break;
            }
        }

        Notification notification;
        if (active == null || (notification = active.getNotification()) == null) {
            LegacyNotificationBuilder builder = new LegacyNotificationBuilder(this.context);
            synchronized (this) {}
            notification = builder.build();
        }

        Context appContext = this.context;
        String customInfo = this.getPreferences().getString("customNotificationInfo", "");
        CustomNotificationInfo info;
        // An empty string means no custom info was saved, so the title and custom-info cases below
        // keep the DEFAULT preset.
        if (customInfo.length() > 0) {
            info = (CustomNotificationInfo) ((InfoSerializer) this.infoSerializer$delegate.getValue())
                    .deserialize(customInfo);
        } else {
            info = null;
        }

        NotificationKind kind = NotificationPresets.DEFAULT;
        // Index 1 keeps DEFAULT, and index 7 also keeps it when the process skips external
        // notifications. Any other index outside 0 to 9 ends in Branches.noMatch.
        switch (EnumUtils.typeIndex(defaultNotificationType)) {
            case 0:
                kind = NotificationPresets.NONE;
                break;
            case 1:
                break;
            case 2:
                kind = NotificationPresets.BASIC;
                break;
            case 3:
                kind = NotificationPresets.DETAILED;
                break;
            case 4:
                kind = NotificationPresets.COMPACT;
                break;
            case 5:
                if (info != null) {
                    kind = new TitledNotification(info.getTitle(), info.getText());
                }
                break;
            case 6:
                if (info != null) {
                    kind = new CustomInfoNotification(appContext, info);
                }
                break;
            case 7:
                if (SdkProcessHelper.skipsExternalNotification(appContext)) {
                    break;
                }
                kind = new ExternalNotification(customNotificationId, notification);
                break;
            case 8:
                kind = NotificationPresets.SILENT;
                break;
            case 9:
                kind = NotificationPresets.MINIMAL;
                break;
            default:
                Branches.noMatch();
                throw null;
        }

        NotificationStrategy defaultNotification = HsdpFeatureCache.createStrategy(appContext, kind);
        "Init with Default Notification: ".concat(
                NotificationTypes.toLabel(((NotificationKind) defaultNotification.kind).type));
        // The constructor attaches the listener but neither starts nor posts the strategy;
        // switchNotification and attachService do that.
        StrategyListener listener = (StrategyListener) this.listenerHolder$delegate.getValue();
        ArrayList listeners = (ArrayList) defaultNotification.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        this.currentNotification = defaultNotification;
    }
}
