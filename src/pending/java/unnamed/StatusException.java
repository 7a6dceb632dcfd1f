package unnamed;

public final class StatusException extends RuntimeException {
    public final StatusCode status;

    public StatusException(final StatusCode status, final String s) {
        // A null status fails with NullPointerException.
        status.getClass();
        super(s);
        this.status = status;
    }
}
