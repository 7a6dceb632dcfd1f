/*
 * Marker type joining Worker and StatsSource that adds no members of its own.
 */
package unnamed;

public interface DualSource extends Worker, StatsSource {
}
