/*
 * Continuation used when a suspend call resumes. It stores the resume value, sets the sign bit of
 * labelBits, and then calls back into the owner's execute method with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends zw0 {
    public Object result;
    public int labelBits;

    public SuspendContinuation4(SuspendStateMachine suspendStateMachine, zw0 continuation) {
        super(continuation);
        this.owner = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public final SuspendStateMachine owner;
}
