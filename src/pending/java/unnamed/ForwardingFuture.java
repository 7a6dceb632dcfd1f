/*
 * Wraps a ProvidedResult as a ChainableFuture by passing every call straight to it, including
 * listener registration, cancellation, the blocking gets and toString. It keeps no state of its
 * own besides the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends ChainableFuture {

    public final ProvidedResult delegate;

    public ForwardingFuture(ProvidedResult delegate) {
        // A null delegate is rejected at construction, so the forwarding methods never see one.
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks exactly as the delegate's get does and propagates its exceptions unchanged.
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
