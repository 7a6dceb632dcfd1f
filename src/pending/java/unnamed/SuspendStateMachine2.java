/*
 * Saves a suspending call's continuation state. invokeSuspend stores the result it was resumed
 * with, sets the sign bit of state, and calls CoroutineUtils2.awaitResult again with this object
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspending call.
public final class SuspendStateMachine2 extends ContinuationImpl {
    public SourceFlow channel;
    public ValueCollector collector;
    public FlagHolder owner;

    public SuspendStateMachine2(Continuation completion) {
        super(completion);
    }

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CoroutineUtils2.awaitResult(null, null, null, null, this);
    }
}
