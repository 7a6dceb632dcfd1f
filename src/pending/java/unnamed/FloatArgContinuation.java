/*
 * Continuation with fields for a fling's scope, target and last float result. Resuming stores the
 * value, sets the sign bit of setResult, and calls FlingAnimator.animateFling again with null and
 * zero arguments and itself.
 */
package unnamed;

public final class FloatArgContinuation extends ez0 {
    public FlingScope scope;
    public FlingTarget target;
    public float lastResult;
    public Object result;
    public int setResult;
    public final FlingAnimator thisRef;

    public FloatArgContinuation(FlingAnimator animator, ez0 completion) {
        super(completion);
        this.thisRef = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.setResult |= Integer.MIN_VALUE;
        return this.thisRef.animateFling(null, null, 0.0f, 0.0f, this);
    }
}
