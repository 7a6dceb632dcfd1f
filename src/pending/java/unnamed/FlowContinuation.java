/*
 * Resumes a suspended animateTo call on FloatAnimator: it stores the incoming result, sets the top
 * bit of status as the resumed-call marker that Kotlin suspend functions check, and calls
 * animateTo(0f) again with itself.
 */
package unnamed;

public final class FlowContinuation extends Continuation3 {
    public Object result;
    public CaptureState state;
    public int status;
    public final FloatAnimator this$0;

    public FlowContinuation(FloatAnimator animator, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.status |= Integer.MIN_VALUE;
        return this.this$0.animateTo(0.0f, this);
    }
}
