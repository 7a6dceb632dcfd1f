/*
 * Adapts a coroutine job to a MessageQueue. resume, complete, await, getCompleted and iteration
 * pass straight to the queue. Each way the job ends closes the queue: with no cause on success,
 * with the exception on failure, and with the cause on cancel. registerHandler puts one callback
 * into the queue's state slot by compare-and-swap, or runs it at once if the state is already
 * PENDING_CLOSE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class JobDelegate extends AbstractCoroutine implements DeferredJob, CoroutineJob2 {
  public final MessageQueue queue;

  public JobDelegate(Cancellable cancellable, MessageQueue queue) {
    super(cancellable, true);
    this.queue = queue;
  }

  @Override
  public final Object resume(Continuation cont, Object value) {
    return queue.resume(cont, value);
  }

  @Override
  public final Object complete(Object value) {
    return queue.complete(value);
  }

  @Override
  public final void cancel(CancellationException cause) {
    if (isCancelled()) {
      return;
    }
    // A null cause is replaced by a JobCancellation built from cancellationMessage() and this job.
    // An already cancelled job returns before the queue is closed a second time.
    cancelInternal(cause == null ? new JobCancellation(cancellationMessage(), null, this) : cause);
  }

  @Override
  public final void handleJobException(Throwable exception, boolean cancelParent) {
    // The exception goes to handleUncaught with this job's context only when close returns false
    // and cancelParent is false.
    if (!queue.close(exception, false) && !cancelParent) {
      ArrayChecks.handleUncaught(context, exception);
    }
  }

  @Override
  public final void onSuccess(Object value) {
    queue.close(null, false);
  }

  @Override
  public final Object getCompleted() {
    return queue.getCompleted();
  }

  public final void registerHandler(CallbackAction handler) {
    MessageQueue d = queue;
    long stateOffset = MessageQueue.STATE_OFFSET;
    Unsafe unsafe;
    // Install the handler while no state has been set yet
    do {
      unsafe = UnsafeHolder.unsafe;
      // This loop repeats only while the state still reads null. Any other value falls through to
      // the checks below.
      if (unsafe.compareAndSwapObject(d, MessageQueue.STATE_OFFSET, null, handler)) {
        return;
      }
    } while (unsafe.getObjectVolatile(d, stateOffset) == null);
    Object state;
    while (true) {
      state = UnsafeHolder.unsafe.getObjectVolatile(d, stateOffset);
      StateMarker pending = HandlerStates.PENDING_CLOSE;
      if (state != pending) {
        break;
      }
      StateMarker handled = HandlerStates.HANDLER_INVOKED;
      Unsafe retryUnsafe;
      do {
        retryUnsafe = UnsafeHolder.unsafe;
        // Swapping PENDING_CLOSE for HANDLER_INVOKED before the call lets only the thread that
        // wins the swap run the handler with closeCause.
        if (retryUnsafe.compareAndSwapObject(d, MessageQueue.STATE_OFFSET, pending, handled)) {
          handler.invoke(d.closeCause());
          return;
        }
      } while (retryUnsafe.getObjectVolatile(d, stateOffset) == pending);
    }
    if (state == HandlerStates.HANDLER_INVOKED) {
      ErrorLogKt.report("Another handler was already registered and successfully invoked");
      return;
    }
    Logger5.reportConflict(state, "Another handler is already registered: ");
  }

  @Override
  public final JobIterator iterator() {
    MessageQueue d = queue;
    return new JobIterator(d);
  }

  @Override
  public final Object await(Continuation cont) {
    return queue.await(cont);
  }

  @Override
  public final void cancelInternal(CancellationException cause) {
    queue.close(cause, true);
    onCancelled(cause);
  }
}
