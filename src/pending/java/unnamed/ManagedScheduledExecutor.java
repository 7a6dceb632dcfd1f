/*
 * Wraps a ScheduledExecutorService so that each scheduled Runnable or Callable is first wrapped in
 * a task object before it reaches the delegate. Each returned future pairs that task with the
 * delegate's own future. One-shot schedules use CallableTask and periodic ones use RepeatingTask.
 * close shuts the executor down and blocks until it terminates.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// unnamed/ManagedScheduledExecutor
public final class ManagedScheduledExecutor extends ForwardingExecutor implements ScheduledExecutorService {
  public final ScheduledExecutorService delegate;

  public ManagedScheduledExecutor(ScheduledExecutorService delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  public void close() {
    // An executor that has already terminated returns at once. Otherwise shutdown is requested and
    // the loop waits in one-day slices until termination.
    if ((Object) this != ForkJoinPool.commonPool()) {
      boolean isTerminated = isTerminated();
      if (isTerminated) {
        return;
      }
      shutdown();
      boolean isTerminated2 = false;
      isTerminated = false;
      // The first interrupt while waiting triggers shutdownNow, and waiting then continues. Later
      // interrupts are absorbed and the loop keeps going.
      while (!isTerminated2) {
        try {
          isTerminated2 = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          if (!isTerminated) {
            shutdownNow();
            isTerminated = true;
          }
        }
      }
      // The caught interrupt is re-asserted on the current thread only after termination, so the
      // caller still sees it.
      if (isTerminated) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
    // The Runnable is adapted with a null result, so this future yields null when the task
    // completes.
    CallableTask task = new CallableTask(Executors.callable(runnable, null));
    ScheduledFuture innerFuture = delegate.schedule(task, delay, unit);
    return new ScheduledFutureWrapper(task, innerFuture);
  }

  public ScheduledFuture schedule(Callable callable, long delayed, TimeUnit unit) {
    CallableTask task = new CallableTask(callable);
    ScheduledFuture innerFuture = delegate.schedule(task, delayed, unit);
    return new ScheduledFutureWrapper(task, innerFuture);
  }

  public ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
    RepeatingTask task = new RepeatingTask(runnable);
    ScheduledFuture innerFuture = delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
    return new ScheduledFutureWrapper(task, innerFuture);
  }

  public ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    RepeatingTask task = new RepeatingTask(runnable);
    ScheduledFuture innerFuture = delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);
    return new ScheduledFutureWrapper(task, innerFuture);
  }
}
