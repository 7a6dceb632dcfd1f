package unnamed;

/**
 * Failure helper (a failed null check, a malformed URL, no region): reports the message as an
 * IllegalStateException.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
