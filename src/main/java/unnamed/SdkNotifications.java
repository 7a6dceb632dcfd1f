package unnamed;

public final class SdkNotifications {
    private SdkNotifications() {
    }

    /**
     * Once the SDK's core has started: its service notification is posted, on the manager's own
     * channel or by the notifier it hands on to.
     */
    public static void startNotifications(NotificationChannelManager manager) {
        if (!manager.isEnabled()) {
            return;
        }
        if (manager.isSupported()) {
            manager.getNotificationManager().notify(FallbackNotifier.NOTIFICATION_ID, manager.buildNotification());
        } else {
            FallbackNotifier.get(manager.context).post();
        }
    }
}
