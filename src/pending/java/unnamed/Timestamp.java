/*
 * Holds one millisecond timestamp as a TimeSource; it never changes.
 */
package unnamed;

public final class Timestamp implements TimeSource {
    public final long timeMillis;

    public Timestamp(long ts) {
        this.timeMillis = ts;
    }
}
