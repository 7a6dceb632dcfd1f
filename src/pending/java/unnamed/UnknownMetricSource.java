/*
 * Stateless MetricSource singleton whose four getters report -1.0 for down and up averages and
 * maxima alike.
 */
package unnamed;

public final class UnknownMetricSource implements MetricSource {
    public static final UnknownMetricSource INSTANCE = new UnknownMetricSource();

    @Override
    public final double getDownAverage() {
        return -1.0d;
    }

    @Override
    public final double getDownMax() {
        return -1.0d;
    }

    @Override
    public final double getUpAverage() {
        return -1.0d;
    }

    @Override
    public final double getUpMax() {
        return -1.0d;
    }
}
