/*
 * Wraps a Cancellable together with a Throwable. fold, get, minusKey and plus all forward to the
 * wrapped context and return its results unchanged, so the wrapper acts like that context. The
 * error field is only stored, and none of these methods reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements Cancellable {
    public final Cancellable delegate;
    public final Throwable error;

    public ExceptionContext(Cancellable context, Throwable throwable) {
        this.delegate = context;
        this.error = throwable;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final CoroutineElement get(Subscriber key) {
        return this.delegate.get(key);
    }

    @Override
    public final Cancellable minusKey(Subscriber key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final Cancellable plus(Cancellable context) {
        return this.delegate.plus(context);
    }
}
