package unnamed;

/**
 * Ids of the overlay start and stop requests. OverlayServiceRequestOrderProvider reads and writes
 * every field under this object's lock.
 */
public final class RequestOrder {
    public long lastRequestId;
    public long stopRequestId;
    public boolean restartAfterStop;
    public boolean serviceStarted;
}
