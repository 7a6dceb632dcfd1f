/*
 * Holds one shared ScheduledEntry, built once at class load from 15, SchedulerDefaults.DEFAULT and
 * 2.
 */
package unnamed;

public abstract class SchedulerConstants {
    public static final ScheduledEntry scheduler;

    static {
        scheduler = new ScheduledEntry(
                15,
                SchedulerDefaults.DEFAULT,
                2
        );
    }
}
