/*
 * Records a usage total, its peak and an overflow flag; merge joins two samples into a new one.
 */
package unnamed;

public final class UsageSample {
    public final long total;
    public final long peak;
    public final boolean overflowed;

    public UsageSample(final long total, final long peak, final boolean overflowed) {
        this.total = total;
        this.peak = peak;
        this.overflowed = overflowed;
    }

    public final UsageSample merge(final UsageSample usageSample) {
        // For example, peaks 5 and 9 give 9, and overflow is true if either sample overflowed;
        // totals are joined by SizeMath.combine.
        return new UsageSample(SizeMath.combine(this.total, usageSample.total), Math.max(this.peak, usageSample.peak), this.overflowed || usageSample.overflowed);
    }
}
