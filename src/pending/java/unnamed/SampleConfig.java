/*
 * Sampling settings in two layouts chosen by the constructor: variant 0 from boxed values, variant
 * 1 from plain ones. Every getter switches on variant. Batch size, window size and interval are
 * the same for both variants, while factor and threshold swap. Variant 0 returns rateA as factor
 * and rateB as threshold, and variant 1 returns rateB and rateA.
 */
package unnamed;

public final class SampleConfig implements SamplingConfig {
    public final int variant;
    public final int channelCount;
    public final int sampleRate;
    public final long timestampUs;
    public final double rateA;
    public final double rateB;

    public SampleConfig(final IntBox channelCount, final IntBox sampleRate, final DoubleBox sampleDurationSecs,
                        final LongBox maxTimeSecs, final DoubleBox sampleIntersectionSecs) {
        this.variant = 0;
        this.channelCount = channelCount.value;
        this.sampleRate = sampleRate.value;
        // Scales the sample duration in seconds by 8000. For example, 0.5 seconds gives a rateA of
        // 4000.
        this.rateA = sampleDurationSecs.value * 8000.0;
        // maxTimeSecs is stored unchanged in timestampUs and returned as-is by getIntervalMillis,
        // with no unit conversion.
        this.timestampUs = maxTimeSecs.value;
        this.rateB = sampleIntersectionSecs.value;
    }

    @Override
    public final int getBatchSize() {
        switch (variant) {
            case 0:
                return channelCount;
            default:
                return channelCount;
        }
    }

    @Override
    public final double getFactor() {
        switch (variant) {
            case 0:
                return rateA;
            default:
                return rateB;
        }
    }

    @Override
    public final int getWindowSize() {
        switch (variant) {
            case 0:
                return sampleRate;
            default:
                return sampleRate;
        }
    }

    @Override
    public final double getThreshold() {
        switch (variant) {
            case 0:
                return rateB;
            default:
                return rateA;
        }
    }

    @Override
    public final long getIntervalMillis() {
        switch (variant) {
            case 0:
                return timestampUs;
            default:
                return timestampUs;
        }
    }

    public SampleConfig(final int channelCount, final int sampleRate,
                        final long timestampUs, final double rateA, final double rateB) {
        this.variant = 1;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.timestampUs = timestampUs;
        this.rateA = rateA;
        this.rateB = rateB;
    }
}
