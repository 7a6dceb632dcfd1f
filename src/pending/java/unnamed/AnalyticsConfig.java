/*
 * Describes one analytics setting by its enabled flag, name, key, source and description, with a
 * shared default instance.
 */
package unnamed;

public interface AnalyticsConfig extends PerformanceInfo {

    AnalyticsDefaults DEFAULT = AnalyticsDefaults.INSTANCE;


    boolean isEnabled();

    String getName();

    String getKey();

    AnalyticsSource getSource();

    String getDescription();
}
