/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls the
 * owning SuspendOperation's execute again, passing itself.
 */
package unnamed;

public final class SuspendResumeWrapper
extends Continuation3 {
    public Object result;
    public final SuspendOperation owner;
    public int label;

    public SuspendResumeWrapper(SuspendOperation operation, Continuation3 continuation3) {
        super(continuation3);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
