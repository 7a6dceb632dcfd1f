/*
 * Wraps a Runnable as a coroutine event-loop delayed task. The wrapped task runs when the loop
 * fires this task. The task's text is appended to the base task's string form.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long delay) {
        super(delay);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }
}
