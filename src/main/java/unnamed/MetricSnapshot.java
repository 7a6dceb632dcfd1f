/*
 * Read-only snapshot of four int counts, a double ratio and a nullable Integer.
 */
package unnamed;

public interface MetricSnapshot {
   Integer getOptionalValue();

   int getFirstCount();

   int getThirdCount();

   int getSecondCount();

   double getRatio();

   int getLastCount();
}
