/*
 * Schedules one delayed task on a scheduled executor obtained from the supplier, guarded by a
 * process-wide flag so that start takes effect once no matter how many instances call it. The job
 * is wrapped as a ScheduleTask with a TaskRunner, adapted to a callable and submitted with a delay
 * of intervalMinutes minutes. The returned future is then paired with a listener callback.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DailyTaskScheduler implements Disposable {
    /**
     * Static, and read and set only under the class lock in start, so it is shared by every
     * instance; nothing here resets it, so later start calls do nothing.
     */
    public static boolean scheduled = false;
    public final TypedSupplier contextProvider;
    public final int intervalMinutes;

    public DailyTaskScheduler(TypedSupplier typedSupplier) {
        this.contextProvider = typedSupplier;
        // Math.max(5, 10) is always 10.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public final void start() {
        synchronized (DailyTaskScheduler.class) {
            if (!scheduled) {
                TaskRunner taskRunner = new TaskRunner(this);
                long delay = intervalMinutes;
                TimeUnit unit = TimeUnit.MINUTES;
                // The supplier must yield a ScheduledExecutor; otherwise the cast throws before
                // the flag is set, which leaves a later start free to try again.
                ScheduledExecutor scheduledExecutor = (ScheduledExecutor) contextProvider.get();
                ScheduleTask callable = new ScheduleTask(this, taskRunner, scheduledExecutor, delay);
                CallableTask callableTask = new CallableTask(Executors.callable(callable, (Object) null));
                ScheduledFuture<?> schedule = scheduledExecutor.executor.schedule(callableTask, delay, unit);
                ScheduledHandle scheduledHandle = new ScheduledHandle(callableTask, schedule);
                Callback callback = new Callback(7, scheduledHandle);
                scheduledHandle.addListener(callback, Sentinel.INSTANCE);
                // Set only after schedule returns, so an exception from scheduling leaves the flag
                // false.
                scheduled = true;
            }
        }
    }
}
