package unnamed;

/**
 * String resources for the notification's show and hide actions.
 */
public final class OverlayNotificationLabels {
    public final int visibleTextRes;
    public final int invisibleTextRes;

    public OverlayNotificationLabels(int visibleTextRes, int invisibleTextRes) {
        this.visibleTextRes = visibleTextRes;
        this.invisibleTextRes = invisibleTextRes;
    }
}
