/*
 * Wraps any throwable as an IOException whose message is "Unexpected <SimpleName>: <message>",
 * keeping the original as cause.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable cause) {
        // A null cause throws.
        super(new StringBuilder().append("Unexpected ").append(cause.getClass().getSimpleName()).append(": ").append(cause.getMessage()).toString(), cause);
    }
}
