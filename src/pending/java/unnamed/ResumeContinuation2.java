/*
 * Suspension state for a SuspendOwner.resume call, holding the result, the label, a jobState and a
 * pendingResult across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public JobState jobState;
    public ResourceHandle2 pendingResult;

    public ResumeContinuation2(SuspendOwner owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells resume that it is being re-entered with a stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
