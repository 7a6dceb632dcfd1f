/*
 * UiThreadStats with nothing recorded: every list and timing getter returns null rather than an
 * empty value.
 */
package unnamed;

import java.util.List;

public final class EmptyPerformanceStats implements UiThreadStats {
    public List getSlowTasks() {
        return null;
    }

    public List getTaskTimes() {
        return null;
    }

    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }
}
