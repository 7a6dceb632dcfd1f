/*
 * Changes the state code stored on a j71 tracker while holding the tracker's own lock. On some
 * changes it also closes out the accumulated sample and resets the tracker's counters.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class StateUpdater {
    public final j71 tracker;

    public StateUpdater(j71 tracker) {
        this.tracker = tracker;
    }

    public final void setState(int state) {
        // Locking the tracker itself keeps this update atomic with any other code that
        // synchronizes on the same object.
        synchronized (this.tracker) {
            j71 tracker = this.tracker;
            // A change is accepted only while the current state is 0 or tracker.e is true, and
            // setting the same state again does nothing.
            if (tracker.i == 0 || tracker.e) {
                if (tracker.i == state) {
                    return;
                }
                tracker.i = state;

                // States 1, 0 and 8 are only recorded; any other state recomputes l and flushes a
                // sample.
                if (state != 1 && state != 0 && state != 8) {
                    tracker.l = tracker.a(state);

                    tracker.d.getClass();
                    long currentTimeMs = SystemClock.elapsedRealtime();

                    // Handle state change with accumulation of sample
                    int activeCount = tracker.f > 0 ? (int) (currentTimeMs - tracker.g) : 0;
                    // The elapsed milliseconds since g count only while f is positive; with g at
                    // 1000 and a clock of 1500, the sample gets 500. The long difference is
                    // narrowed to int.
                    tracker.b(activeCount, tracker.h, tracker.l);

                    // g restarts at the current time and h, k and j go to zero, so the next sample
                    // counts only from this change; the nr5 counter's list and fields are reset
                    // along with them.
                    tracker.g = currentTimeMs;
                    tracker.h = 0;
                    tracker.k = 0;
                    tracker.j = 0;

                    nr5 counter = tracker.c;
                    ((ArrayList) counter.f).clear();
                    counter.b = -1;
                    counter.c = 0;
                    counter.d = 0;

                }
            }
        }
    }
}
