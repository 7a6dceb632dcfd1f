/*
 * Pairs a primary and a secondary connection end with a closed flag.
 */
package unnamed;

public final class ConnectionPair {
    public final ConnectionEnd primary;
    public final ConnectionEnd secondary;

    /**
     * Volatile, so a close set on one thread is seen by other threads without locking.
     */
    public volatile boolean closed;

    public ConnectionPair(final ConnectionEnd primary, final ConnectionEnd secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
