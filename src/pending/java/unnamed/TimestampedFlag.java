/*
 * FlagEvent carrying a long timestamp and an on/off state, both final and set only by the
 * constructor.
 */
package unnamed;

public final class TimestampedFlag extends FlagEvent {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
