/*
 * Holds two shared instances, created once when this class initializes.
 */
package unnamed;

public abstract class SharedInstances {
    public static final PercentileEstimator primary = new PercentileEstimator();
    public static final Counter secondary = new Counter(0);
}
