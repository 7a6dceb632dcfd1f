/*
 * Read-only contract for a current, average, maximum and minimum double value.
 */
package unnamed;

public interface MetricsSource {
    double getCurrentValue();
    double getAverage();
    double getMaxValue();
    double getMinValue();
}
