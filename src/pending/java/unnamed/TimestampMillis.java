/*
 * Holds one fixed millisecond value and reports it through Timestamped.
 */
package unnamed;

public final class TimestampMillis implements Timestamped {
    public final long millis;

    public TimestampMillis(long millis) {
        this.millis = millis;
    }

    @Override // unnamed.Timestamped
    public final long getMillis() {
        return this.millis;
    }
}
