/*
 * Carries an IOException inside an unchecked exception. original stays fixed, while
 * wrappedException starts as the same cause and can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {

    public final IOException original;
    public IOException wrappedException;

    public WrappedIoException(IOException cause) {
        super(cause);
        this.original = cause;
        this.wrappedException = cause;
    }
}
