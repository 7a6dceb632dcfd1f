/*
 * Saved frame for OwnerFlow.process on the given owner, holding the resume result, the label and
 * one int of state. invokeSuspend stores the result, sets label's top bit and re-enters process
 * with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int savedState;
    public Object result;
    public int label;
    public final OwnerFlow owner;
    public OwnerContinuation(final OwnerFlow owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
