package unnamed;

/**
 * Pairs a required ConnectionState, rejected when null via getClass(), with a SyncTarget that is
 * not checked and may be null.
 */
public final class StatePair {
    public final ConnectionState primary;
    public final SyncTarget secondary;

    public StatePair(ConnectionState primary, SyncTarget secondary) {
        primary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
}
