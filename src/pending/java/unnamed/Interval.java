/*
 * Immutable index range with equality and hashing on start and end. Its bounds are checked after
 * assignment, and failures go through Requirements.fail.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end; for example start 2 and end 5 give 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return Helpers.concat(this.start, "Interval(start=", ", end=", this.end, ")");
    }

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        boolean z = true;
        // start must be at least 0; for example -1 fails with the negative start message.
        boolean z2 = i >= 0;
        if (!z2) {
            Requirements.fail("negative start index");
        }
        // end may equal start, so an empty interval such as (3, 3) passes, while (3, 2) fails.
        if (i2 < i) {
            z = false;
        }
        if (!z) {
            Requirements.fail("end index greater than start");
        }
    }
}
