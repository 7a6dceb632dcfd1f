/*
 * Stores a resumed result and re-enters its StateMachine's runStep with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ez0 {
    public boolean savedFlag;
    public j56 owner;
    public Object result;
    public int label;
    public final StateMachine parent;

    public SuspendingContinuation(final StateMachine stateMachine, final ez0 completion) {
        super(completion);
        this.parent = stateMachine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before runStep runs, as a marker to that method.
        this.label |= Integer.MIN_VALUE;
        return this.parent.runStep(false, null, this);
    }
}
