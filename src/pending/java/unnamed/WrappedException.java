/*
 * An unchecked exception that pairs an ErrorCode with a cause. super(cause) also sets the message
 * to the cause's toString, and getCause returns the stored field.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    public final ErrorCode status;
    public final Throwable cause;

    public WrappedException(ErrorCode status, Throwable cause) {
        super(cause);
        this.status = status;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
