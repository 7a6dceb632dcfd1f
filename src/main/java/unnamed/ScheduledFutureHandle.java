/*
 * Wraps a ScheduledFuture as a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {

    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override  // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        // Passing false lets a run already in progress finish; only runs not yet started are
        // prevented.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
