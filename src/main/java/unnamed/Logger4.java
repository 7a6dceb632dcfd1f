package unnamed;

/**
 * Failure helper: fail stops the caller with an IllegalStateException carrying the message.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
