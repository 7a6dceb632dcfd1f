/*
 * Resumes SdkCore.fetchStatus: it stores the result, sets the sign bit of state and calls
 * fetchStatus again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public StatusContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SdkCore.fetchStatus(null, this);
    }
}
