/*
 * Immutable pair of text resource ids, one for the visible state and one for the invisible state,
 * compared and hashed by both ids.
 */
package unnamed;

public final class OverlayNotificationLabels {
    public final int visibleTextRes;
    public final int invisibleTextRes;

    public OverlayNotificationLabels(int visibleTextRes, int invisibleTextRes) {
        this.visibleTextRes = visibleTextRes;
        this.invisibleTextRes = invisibleTextRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverlayNotificationLabels)) {
            return false;
        } else {
            OverlayNotificationLabels labels = (OverlayNotificationLabels)other;
            if (visibleTextRes != labels.visibleTextRes) {
                return false;
            } else {
                return invisibleTextRes == labels.invisibleTextRes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the ids with a factor of 31; for example, ids 3 and 4 give 3*31 + 4 = 97.
        int result = Integer.hashCode(visibleTextRes) * 31;
        return result + Integer.hashCode(invisibleTextRes);
    }

    @Override
    public final String toString() {
        // The printed name is OverlayNotificationVisibilityLabels rather than the class name, so
        // log searches should use that text.
        return "OverlayNotificationVisibilityLabels(visibleTextRes=" + visibleTextRes + ", invisibleTextRes=" + invisibleTextRes + ")";
    }
}
