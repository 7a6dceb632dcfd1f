/*
 * An unchecked exception carrying a required, non-null StatusCode with its message.
 */
package unnamed;

public final class StatusException extends RuntimeException {
    public final StatusCode status;

    public StatusException(final StatusCode status, final String s) {
        super(s);
        status.getClass();
        this.status = status;
    }
}
