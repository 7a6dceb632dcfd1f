package unnamed;

/**
 * Message constructors without an int argument reject an empty message. The int variants and the
 * cause-only constructor do not.
 */
public abstract class DetailedException extends Exception {
    public DetailedException() {
    }

    public DetailedException(String message) {
        super(message);
        CoroutineUtils2.checkNotEmpty(message, "Detail message must not be empty");
    }

    public DetailedException(String message, Throwable cause) {
        super(message, cause);
        CoroutineUtils2.checkNotEmpty(message, "Detail message must not be empty");
    }

    // these variants skip the non-empty check
    public DetailedException(String message, int unchecked) {
        super(message);
    }

    public DetailedException(String message, Throwable cause, int unchecked) {
        super(message, cause);
    }

    public DetailedException(Throwable cause) {
        super(cause);
    }
}
