package unnamed;

import java.io.IOException;

/**
 * IOException subtype that lets callers catch stream failures apart from other IOExceptions. The
 * constructors pass straight to IOException.
 */
public class StreamIOException extends IOException {
    /**
     * Constructs a new StreamIOException with no detail message.
     */
    public StreamIOException() {
        super();
    }

    /**
     * Constructs a new StreamIOException with the specified detail
     * message.
     * @param s String containing the detail message.
     */
    public StreamIOException(String s) {
        super(s);
    }

    /**
     * Constructs a new StreamIOException with the specified detail
     * message and cause.
     * @param msg The detail message associated with this error
     * @param cause The cause
     */
    public StreamIOException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Constructs a new StreamIOException with the specified detail
     * cause.
     * @param cause The cause
     */
    public StreamIOException(Throwable cause) {
        super(cause);
    }
}
