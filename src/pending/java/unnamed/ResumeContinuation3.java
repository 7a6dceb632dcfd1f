/*
 * Continuation for ApplicationLoader.load that keeps the suspended locals, the last result and the
 * state label between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {

    public FlagLoader flags;
    public PendingTask task;
    public Object result;
    public int label;
    public final ApplicationLoader owner;

    public ResumeContinuation3(ApplicationLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so load can tell it is being resumed rather than
        // called fresh; it then re-enters load with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
