/*
 * Contract for a time-indexed series; isAtOrAfter is true when the given time equals or exceeds
 * the start time.
 */
package unnamed;

public interface TimeSeries {
    default boolean isAtOrAfter(final long n) {
        return n >= this.getStartTime();
    }

    boolean isReady();

    long getStartTime();

    SeriesMetadata getMetadata();

    FloatList getEntry(final long p0);

    Object getValueAt(final long p0);

    Object getCurrentValue();
}
