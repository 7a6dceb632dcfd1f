/*
 * Count bounds plus a start and an end time for a window.
 */
package unnamed;

public interface TimeWindowConfig {
    GsonHolder DEFAULTS = GsonHolder.INSTANCE;
    int getMaxCount();
    int getMinCount();
    long getStartTime();
    long getEndTime();
}
