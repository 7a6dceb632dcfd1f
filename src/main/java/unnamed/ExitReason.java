package unnamed;

/**
 * The importance the SDK's service notification channel is created with (TardisService names it by
 * its callers' name, ExitReason); code is the NotificationManager importance (UNKNOWN: unspecified).
 */
public enum ExitReason {
    UNKNOWN(-1000),
    NONE(0);

    public final int code;

    ExitReason(int code) {
        this.code = code;
    }
}
