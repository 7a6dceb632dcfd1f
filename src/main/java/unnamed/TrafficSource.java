/*
 * Source of byte counts reporting a total, a received figure and a sent figure.
 */
package unnamed;

public interface TrafficSource {
   long getTotalBytes();

   long getRxBytes();

   long getTxBytes();
}
