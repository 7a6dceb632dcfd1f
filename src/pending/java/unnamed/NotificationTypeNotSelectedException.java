/*
 * SDK exception raised when enable() is called before a notification type is chosen; NOT_SELECTED
 * is one shared instance carrying that message.
 */
package unnamed;

public final class NotificationTypeNotSelectedException extends SdkException {
    public static final NotificationTypeNotSelectedException NOT_SELECTED;

    static {
        NOT_SELECTED = new NotificationTypeNotSelectedException("SdkNotificationType not selected before enable()");
    }

    public NotificationTypeNotSelectedException(String str) {
        super(str);
    }
}
