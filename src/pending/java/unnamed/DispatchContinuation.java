/*
 * Saved state for a suspended isActiveSession call. invokeSuspend records the resumed result, sets
 * the high bit of label and calls isActiveSession on the dispatcher again with placeholder
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public ActivityHost owner;
    public final WeplanInitializer2 dispatcher;
    public Object result;
    public int label;

    public DispatchContinuation(WeplanInitializer2 dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return dispatcher.isActiveSession(null, 0L, this);
    }
}
