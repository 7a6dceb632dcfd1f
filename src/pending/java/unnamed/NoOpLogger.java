/*
 * Logger that discards every message; atDefault and withCause return the same instance, so chained
 * calls stay no-ops.
 */
package unnamed;

public final class NoOpLogger implements LoggingContext, LoggingApi {
    @Override
    public LoggingApi atDefault() {
        return this;
    }

    @Override
    public void log(String message, Object[] args) {
    }

    @Override
    public LoggingApi withCause(Throwable cause) {
        return this;
    }
}
