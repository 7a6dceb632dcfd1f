/*
 * Calls LogTags.makeLogTag with "WorkProgressUpdater" once, when the class is initialized, and
 * keeps no result.
 */
package unnamed;

public final class WorkProgressUpdaterLog {
    static {
        LogTags.makeLogTag("WorkProgressUpdater");
    }
}
