/*
 * Converts between stream positions and times by linear interpolation over two parallel tables of
 * equal length. getTimeUs looks a position up in positions and converts the matching times value
 * with TimeUtil.toMicros; getSeekPoints clamps the time to the duration, converts it with
 * TimeUtil.toMillis and looks it up the other way.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekTable {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;

    @Override
    public boolean isSeekable() { return true; }

    @Override
    public long getStartPosition() { return -1L; }

    @Override
    public long getTimeUs(long position) {
        Pair segment = interpolate(positions, timesUs, position);
        return TimeUtil.toMicros((long)segment.second);
    }

    @Override
    public SeekTargets getSeekPoints(long timeUs) {
        long clamped = MathUtil.clamp(timeUs, 0L, durationUs);
        long clampedAdjusted = TimeUtil.toMillis(clamped);
        Pair interpSegment = interpolate(timesUs, positions, clampedAdjusted);
        long seekTime = TimeUtil.toMicros((long)interpSegment.first);
        long pos = (long)interpSegment.second;
        SeekTarget sp = new SeekTarget(seekTime, pos);
        return new SeekTargets(sp, sp);
    }

    @Override
    public long getDurationUs() { return durationUs; }

    public static Pair interpolate(long[] xs, long[] ys, long x) {
        int idx = MathUtil.binarySearchFloor(xs, x, true);
        long xi = xs[idx];
        long yi = ys[idx];
        // At the last index the table point itself is returned, so the result's first value is
        // that entry rather than x. Otherwise, for xs {0, 100}, ys {0, 1000} and x 25, factor is
        // 0.25 and y is 250; equal neighbouring xs give factor 0 and return yi.
        if (idx + 1 == xs.length) {
            return Pair.create(xi, yi);
        }
        long xj = xs[idx + 1];
        long yj = ys[idx + 1];
        double factor = xj == xi ? 0.0 : ((double) x - xi) / (xj - xi);
        long y = (long)(factor * (yj - yi)) + yi;
        return Pair.create(x, y);
    }
    public InterpolatingSeekMap(long[] positions, long[] timesUs, long durationUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // When durationUs equals this constant, the duration comes from the last times entry
        // through TimeUtil.toMicros, which needs a non-empty array.
        this.durationUs = durationUs == -9223372036854775807L
                ? TimeUtil.toMicros(timesUs[timesUs.length - 1])
                : durationUs;
    }
}
