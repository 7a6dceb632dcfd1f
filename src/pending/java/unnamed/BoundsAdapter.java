/*
 * Exposes a TransmissionStats as a MetricsSource by reading four of its averages from the stored
 * source on every call.
 */
package unnamed;

public final class BoundsAdapter implements MetricsSource {
    public final TransmissionStats source;
    public BoundsAdapter(TransmissionStats stats) {
        this.source = stats;
    }

    @Override
    public final double getCurrentValue() {
        return this.source.txRetriedAvg;
    }

    @Override
    public final double getMinValue() {
        return this.source.txLostAvg;
    }

    @Override
    public final double getMaxValue() {
        return this.source.rxSuccessfulAvg;
    }

    @Override
    public final double getAverage() {
        return this.source.txSuccessfulAvg;
    }
}
