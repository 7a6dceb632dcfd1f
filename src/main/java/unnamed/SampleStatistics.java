/*
 * Builds a fixed summary of a list of samples. The constructor copies each sample's amount into a
 * list of longs. From that list it computes the sum, mean, minimum, maximum, standard deviation,
 * variance and four fixed percentiles up front through StatsMath and CollectionsKt. Two further
 * values are wrapped in Kotlin Lazy objects built from the config and this instance, and are
 * computed only when first read. Most getters return stored fields, but getAverage and
 * getTotalDuration derive their results from config.timestamp and the sample count, and
 * getPendingBucket reads the config on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class SampleStatistics implements Statistics {
    public final int sampleCount;
    public final TriggerTime unit;
    /**
     * Raw list holding the Long amount of each input sample, in input order; every derived
     * statistic below is computed from this list.
     */
    public final ArrayList samples;
    public final int lazyCount;
    public final long sum;
    public final long minimum;
    public final long maximum;
    public final long totalBytes;
    public final double mean;
    public final double stdDev;
    public final double variance;
    public final double p5;
    public final double p25;
    public final double p75;
    public final double p95;
    public final Lazy lazyMedian;
    public final Lazy lazyPercentile;
    public final long startTime;
    public final SampleBuffer config;

    /**
     * Each element of samples must be a Sample2, or the cast throws ClassCastException. The
     * sampleCount argument is stored as given and is not checked against the list size.
     */
    public SampleStatistics(SampleBuffer config, List samples, int sampleCount, long startTime) {
        super();
        this.sampleCount = sampleCount;
        this.startTime = startTime;
        this.config = config;
        this.unit = config.activeBucket;
        // collectionSizeOrDefault presizes the copy to the input's size, because the input is a
        // Collection; 10 is used only for an iterable whose size is unknown.
        ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
        Iterator iterator = samples.iterator();
        while (iterator.hasNext()) {
            Sample2 sample = (Sample2) iterator.next();
            durations.add(sample.amount);
        }
        this.samples = durations;
        // Sum of all bytes
        long bytes = 0;
        // This second pass sums the same amount field as the first, so totalBytes equals sum; long
        // addition wraps silently on overflow.
        Iterator iteratorBytes = samples.iterator();
        while (iteratorBytes.hasNext()) {
            Sample2 sample = (Sample2) iteratorBytes.next();
            bytes += sample.amount;
        }
        this.totalBytes = bytes;
        this.sum = CollectionsKt.sumOfLong(this.samples);
        // For an empty list, Kotlin's averageOfLong returns NaN.
        this.mean = CollectionsKt.averageOfLong(this.samples);
        Long min = (Long) CollectionsKt.minOrNull((Iterable<Long>) this.samples);
        // minOrNull returns null only for an empty list, in which case minimum is 0; maximum below
        // follows the same rule.
        this.minimum = min != null ? min.longValue() : 0;
        Long max = (Long) CollectionsKt.maxOrNull((Iterable<Long>) this.samples);
        this.maximum = max != null ? max : 0;
        this.stdDev = StatsMath.standardDeviation(this.samples);
        this.variance = StatsMath.variance(this.samples);
        // lazyCount is the input list's size, which is always the same as this.samples.size(),
        // whatever sampleCount was passed.
        this.lazyCount = samples.size();
        this.p5 = StatsMath.percentile(this.samples, 5.0);
        this.p25 = StatsMath.percentile(this.samples, 25.0);
        this.p75 = StatsMath.percentile(this.samples, 75.0);
        this.p95 = StatsMath.percentile(this.samples, 95.0);
        // Kotlin lazy runs its initializer on the first getValue call and caches the result. By
        // default it is synchronized, so concurrent first reads compute the value only once.
        this.lazyMedian = LazyKt.lazy(new ActionDispatch(27, config, this));
        this.lazyPercentile = LazyKt.lazy(new SwitchingCallable(3, this));
    }

    @Override
    public final int getCount() {
        return this.lazyCount;
    }

    @Override
    public final long getMinimum() {
        return this.minimum;
    }

    @Override
    public final double getMean() {
        return this.mean;
    }

    @Override
    public final long getSum() {
        return this.sum;
    }

    @Override
    public final double getStdDev() {
        return this.stdDev;
    }

    @Override
    public final double getVariance() {
        return this.variance;
    }

    @Override
    public final long getMaximum() {
        return this.maximum;
    }

    @Override
    public final long getAverage() {
        // Integer division of timestamp × size by size gives back config.timestamp whenever
        // samples exist. For example, 40 × 3 = 120 and 120 / 3 = 40. For an empty list, Math.max
        // turns the divisor into 1, which avoids division by zero and yields 0 / 1 = 0.
        long totalDuration = this.getTotalDuration();
        int sampleCount = Math.max(1, this.getCount());
        return totalDuration / sampleCount;
    }

    @Override
    public final double getP25() {
        return this.p25;
    }

    @Override
    public final double getP75() {
        return this.p75;
    }

    @Override
    public final int getPercentile() {
        // The cached lazy value is unboxed through Number.intValue, which truncates any fractional
        // or wider value.
        Number value = (Number) this.lazyPercentile.getValue();
        return value.intValue();
    }

    @Override
    public final double getP5() {
        return this.p5;
    }

    @Override
    public final double getP95() {
        return this.p95;
    }

    @Override
    public final String describe() {
        return StatsMath.describe(this);
    }

    @Override
    public final int getMedian() {
        // The first call triggers the lazy computation and later calls reuse its result; the value
        // is narrowed to int.
        Number value = (Number) lazyMedian.getValue();
        return value.intValue();
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final TriggerTime getPendingBucket() {
        return config.pendingBucket;
    }

    @Override
    public final long getTotalDuration() {
        // Result is config.timestamp times the number of samples, for example 250 × 4 = 1000. It
        // is 0 for no samples, and the multiplication wraps on long overflow.
        return config.timestamp * this.samples.size();
    }

    @Override
    public final int getSampleCount() {
        return sampleCount;
    }

    @Override
    public final long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public final TriggerTime getUnit() {
        return unit;
    }
}
