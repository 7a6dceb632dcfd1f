package unnamed;

/**
 * Failed null check: reports the message as an IllegalStateException.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
