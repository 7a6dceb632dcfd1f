package unnamed;

public final class SdkNotifications {
    private SdkNotifications() {
    }

    /** Once the SDK's core has started: its service notification is posted. */
    public static void startNotifications(SdkServiceManager manager) {
        manager.post();
    }
}
