/*
 * Immutable int value with a long time; the constructor takes value before time.
 */
package unnamed;

public final class TimedSample {
    public final long time;
    public final int value;

    public TimedSample(int value, long time) {
        this.time = time;
        this.value = value;
    }
}
