/*
 * Wraps a Call and forwards timeout, cancel and isExecuted straight to the delegate. enqueue hands
 * the delegate a CompositeHolder built from this wrapper and the caller's callback. clone clones
 * the delegate and wraps the copy with the same callback executor, so a cloned call keeps the same
 * wrapping.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallWrapper implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallWrapper(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final Timeout timeout() {
        Timeout timeout = this.delegate.timeout();
        return timeout;
    }

    @Override
    public final void enqueue(RequestCallback callback) {
        CompositeHolder wrapper = new CompositeHolder(9, this, callback);
        this.delegate.enqueue(wrapper);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        Call cloned = this.delegate.clone();
        return new ExecutorCallWrapper(this.callbackExecutor, cloned);
    }

    @Override
    public final boolean isExecuted() {
        boolean executed = this.delegate.isExecuted();
        return executed;
    }
}
