/*
 * Extends ValueRecord with one mutable long field, frameTime.
 */
package unnamed;

public final class TimestampHolder extends ValueRecord {

    public long frameTime;
}
