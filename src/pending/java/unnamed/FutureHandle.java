/*
 * Wraps a ScheduledFuture so that a() cancels it without interrupting a run already under way.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureHandle implements pe1 {
    public final ScheduledFuture<?> future;

    public FutureHandle(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
    }

    /**
     * Cancelling a future that has already finished or been cancelled has no effect.
     */
    @Override
    public final void a() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
