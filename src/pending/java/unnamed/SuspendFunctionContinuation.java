/*
 * Continuation for a suspending method on hg. When resumed, it records the result and calls
 * owner.a with itself so the method can continue from the state saved in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public final hg owner;
    public Object result;
    public JobIterator mutableState;
    public int label;

    public SuspendFunctionContinuation(hg owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label while its low bits keep the saved state, which marks this
        // entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
