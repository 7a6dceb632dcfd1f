/*
 * Abstract key handle whose subclasses supply their metric source as serialized bytes.
 */
package unnamed;

public abstract class MetricProvider extends KeyHandleBase {
   public abstract SerializedBytes getMetricSource();
}
