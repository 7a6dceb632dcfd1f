/*
 * Continuation frame for a suspending delay call: it stores the resumed result and state, then
 * re-enters DelayCoroutine2.delayFor with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelState;
    public SourceFlow sourceFlow;
    public MutableLong stateHolder;

    public DelayedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of the state while keeping its lower bits.
        this.labelState |= Integer.MIN_VALUE;
        return DelayCoroutine2.delayFor(null, 0L, this);
    }
}
