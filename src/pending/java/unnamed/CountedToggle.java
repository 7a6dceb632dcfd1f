/*
 * Boolean flag whose changes move a counter held in a shared ToggleTracker. After each change to
 * true it registers itself with the tracker. Setting the value it already holds does nothing.
 */
package unnamed;

public final class CountedToggle {
    public final ToggleTracker tracker;
    public int slot;
    public boolean active;
    public final ToggleListener listener;

    public CountedToggle(ToggleTracker tracker, ToggleListener listener) {
        this.tracker = tracker;
        // slot starts at -1 and is not written anywhere in this class.
        this.slot = -1;
        this.listener = listener;
    }

    public final void setActive(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        // Each real change moves tracker.count by exactly one: up on activation, down on
        // deactivation.
        int i = active ? 1 : -1;
        ToggleTracker tracker = this.tracker;
        int count = tracker.count;
        tracker.count = i + count;
        // The updating flag limits the loop to the outermost call, and the flag is cleared on both
        // exit paths, including when the read throws.
        if (!tracker.updating) {
            tracker.updating = true;
            // Re-read the counter until it no longer changes
            while (true) {
                int current;
                try {
                    current = tracker.count;
                } catch (Throwable e) {
                    tracker.updating = false;
                    throw e;
                }
                if (count == current) {
                    tracker.updating = false;
                    break;
                }
                count = current;
            }
        }
        // Registration follows every change to true and never a change to false.
        if (this.active) {
            tracker.register(this);
        }
    }
}
