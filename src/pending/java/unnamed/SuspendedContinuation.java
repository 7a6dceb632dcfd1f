package unnamed;

public final class SuspendedContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendedContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, after the result is stored, before
        // owner.execute runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
