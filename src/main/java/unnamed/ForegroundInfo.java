/*
 * Immutable value holding a notification id, a foreground service type and the Notification shown
 * with them. equals and hashCode both use all three fields. equals compares the two ints first and
 * then calls Notification.equals. Two instances match only when they are exactly the same class
 * and hold equal values in every field.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final Notification mNotification;
    public final int mNotificationId;
    public final int mForegroundServiceType;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                ForegroundInfo other = (ForegroundInfo) o;
                if (this.mNotificationId == other.mNotificationId && this.mForegroundServiceType == other.mForegroundServiceType) {
                    // Reached only when both ints match; mNotification must be non-null here or
                    // this call throws.
                    return this.mNotification.equals(other.mNotification);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, type 2 and notification hash h give (1*31+2)*31+h = 1023+h.
        return ((this.mNotificationId * 31 + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ForegroundInfo{mNotificationId=");
        stringBuilder = stringBuilder.append(this.mNotificationId).append(", mForegroundServiceType=");
        stringBuilder = stringBuilder.append(this.mForegroundServiceType).append(", mNotification=");
        return stringBuilder.append(this.mNotification).append("}").toString();
    }

    public ForegroundInfo(final int notificationId, final Notification notification, final int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }
}
