/*
 * Keeps one pending 10-minute timeout per string id on a single-thread scheduler. A shared lock
 * guards two maps, id to runnable and id to listener. startTimer replaces any entry for the same
 * id and then schedules a new runnable. stopTimer drops both entries without cancelling the
 * scheduled task.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;
    public final ScheduledExecutorService executor;
    public final HashMap timerListeners;
    public final Object lock;
    public final HashMap timerTasks;

    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer() {
        final TimerThreadFactory threadFactory = new TimerThreadFactory();
        // The thread factory's counter starts at 0 before the executor is built with it.
        threadFactory.counter = 0;
        this.timerTasks = new HashMap();
        this.timerListeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(final String s, final TimeoutListener timeoutListener) {
        final Object lock = this.lock;
        synchronized (lock) {
            Logger.get().debug(WorkTimer.TAG, "Starting timer for " + s);
            // Called while the lock is held; Java monitors are reentrant, so the nested
            // synchronized block in stopTimer does not deadlock.
            this.stopTimer(s);
            final WorkTimerRunnable workTimerRunnable = new WorkTimerRunnable(this, s);
            this.timerTasks.put(s, workTimerRunnable);
            this.timerListeners.put(s, timeoutListener);
            // 600000 ms is a fixed 10-minute delay.
            this.executor.schedule(workTimerRunnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(final String s) {
        synchronized (this.lock) {
            final WorkTimerRunnable runnable = (WorkTimerRunnable) this.timerTasks.remove(s);
            if (runnable != null) {
                Logger.get().debug(WorkTimer.TAG, "Stopping timer for " + s);
                // The listener is removed only when a runnable was registered for the id, so a
                // listener without a runnable stays in its map.
                this.timerListeners.remove(s);
            }
        }
    }
}
