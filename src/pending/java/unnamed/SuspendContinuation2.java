/*
 * Resumes SuspendingLoader.load: invokeSuspend stores the result, sets the top bit of flags, and
 * calls load again with null arguments and this object, which carries tag, state and result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public String tag;
    public LoaderState state;
    public Object result;
    public int flags;
    public final SuspendingLoader owner;

    public SuspendContinuation2(SuspendingLoader loader, ContinuationHandle continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
