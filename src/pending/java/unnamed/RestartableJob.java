/*
 * Keeps at most one coroutine running the given block. The block is launched in a scope whose
 * context is the supplied context plus this object as an exception-handler element. restartJob
 * hands any previous job a CancellationException, then launches and stores a new one.
 * cancelAndReset and cancelJob pass the current job a CancellationReason and clear the field.
 * Exceptions that reach handleException go to the handler found in the original context, or are
 * rethrown.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.CancellationException;

public final class RestartableJob implements JobHolder, ExceptionHandler {

    public final Cancellable context;
    public Job3 job;
    public final CoroutineScope2 scope;
    public final Function2 block;

    public RestartableJob(Cancellable context, Function2 block) {
        this.context = context;
        this.block = block;
        // Adding this to the context places it in the scope under DebugLogger.KEY, the key that
        // getKey returns.
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(this));
    }

    @Override
    public final void cancelAndReset() {
        lx2 job = this.job;
        if (job != null) {
            job.u(new CancellationReason(1));
        }
        this.job = null;
    }

    @Override
    public final void cancelJob() {
        lx2 job = this.job;
        if (job != null) {
            job.u(new CancellationReason(1));
        }
        this.job = null;
    }

    @Override
    public final void restartJob() {
        lx2 job = this.job;
        if (job != null) {
            // initCause(null) fixes the cause as null, and since a cause can be set only once, no
            // later call can attach another.
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            job.e(cause);
        }
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineElement get(Subscriber key) {
        return Broadcaster.getElement(this, key);
    }

    @Override
    public final Subscriber getKey() {
        return DebugLogger.KEY;
    }

    @Override
    public final void handleException(Cancellable context, Throwable exception) throws Throwable {
        HandlerElement element = (HandlerElement) context.get(HandlerElement.KEY);
        if (element != null) {
            PendingIntentHelper.attach(exception, new ActionRunner(15, element, this));
        }
        // The lookup uses the constructor context, not the scope context, because the scope holds
        // this object under the same key and would hand the exception back to itself.
        ExceptionHandler handler = (ExceptionHandler) this.context.get(DebugLogger.KEY);
        if (handler != null) {
            handler.handleException(context, exception);
        } else {
            throw exception;
        }
    }

    @Override
    public final Cancellable minusKey(Subscriber key) {
        return Broadcaster.minusElementKey(this, key);
    }

    @Override
    public final Cancellable plus(Cancellable other) {
        return Broadcaster.plusContext(this, other);
    }
}
