/*
 * Maps incoming media timestamps onto a timeline that starts at firstSampleTimeUs. The first
 * adjustTimestamp call with a set value fixes timestampOffset and wakes any threads waiting on
 * this object; every later call only records the value and adds that same offset. unwrapTimestamp
 * turns a wrapping 90 kHz tick count into microseconds and then passes it through adjustTimestamp.
 * All three methods synchronize on the instance. -9223372036854775807L marks an unset time: it is
 * returned unchanged and never moves the offset.
 */
package unnamed;

public final class TimestampAdjuster {
    public long timestampOffset;
    public long firstSampleTimeUs;
    public long lastSampleTimestamp;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimeUs = firstSampleTimestampUs;
        // Starting at the unset marker sends the first adjustTimestamp call down the offset-fixing
        // branch.
        this.lastSampleTimestamp = -9223372036854775807L;
    }

    public final synchronized long adjustTimestamp(long timeUs) {
        long adjustedTimeUs;
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastSampleTimestamp != -9223372036854775807L) {
            this.lastSampleTimestamp = timeUs;
        } else {
            // With Long.MAX_VALUE the offset keeps its default of 0, so timestamps pass through
            // unshifted.
            if (this.firstSampleTimeUs != Long.MAX_VALUE) {
                this.timestampOffset = this.firstSampleTimeUs - timeUs;
            }
            this.lastSampleTimestamp = timeUs;
            notifyAll();
        }
        adjustedTimeUs = timeUs + this.timestampOffset;
        return adjustedTimeUs;
    }

    public final synchronized long unwrapTimestamp(long timestampUs) {
        long nearestRolloverTimestampUs = timestampUs;
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // 90 kHz timestamps wrap at 33 bits; pick the wrap closest to the last sample
        if (this.lastSampleTimestamp != -9223372036854775807L) {
            // Converts the last microsecond time back to ticks, e.g. 1,000,000 us becomes 90,000.
            long lastSamplePts = (this.lastSampleTimestamp * 90000) / 1000000;
            // Adding 2^32 (half of 2^33) before dividing rounds to the nearest wrap count; 90,000
            // gives 0.
            long lastPtsWrapCount = (lastSamplePts + 4294967296L) / 8589934592L;
            long previousWrapCountOffsetUs = ((lastPtsWrapCount - 1) * 8589934592L) + timestampUs;
            long nextWrapCountOffsetUs = (lastPtsWrapCount * 8589934592L) + timestampUs;
             // Chooses whichever candidate lies closer to the last tick value. With wrap count 0
             // these are timestampUs - 2^33 and timestampUs.
             nearestRolloverTimestampUs = Math.abs(previousWrapCountOffsetUs - lastSamplePts) < Math.abs(nextWrapCountOffsetUs - lastSamplePts) ? previousWrapCountOffsetUs : nextWrapCountOffsetUs;
        }
        // Converts ticks to microseconds, e.g. 90,000 becomes 1,000,000.
        return adjustTimestamp((1000000 * nearestRolloverTimestampUs) / 90000);
    }


    public final synchronized long getTimestampOffset() {
        long j;
        // Reports 0 when no offset applies, and the unset marker until the first sample has fixed
        // the offset.
        if (this.firstSampleTimeUs == Long.MAX_VALUE) {
            j = 0;
        } else {
            j = this.lastSampleTimestamp == -9223372036854775807L ? -9223372036854775807L : this.timestampOffset;
        }
        return j;
    }
}
