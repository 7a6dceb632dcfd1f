/*
 * Suspension state for the owner's animateScale coroutine. On resume it stores the result, sets
 * the sign bit of state and calls animateScale again with null, 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScaleContinuation extends ContinuationImpl {
    public AnimationValueProvider flow;
    public float scale;
    public Object result;
    public int state;
    public final ScaleAnimator owner;

    public ScaleContinuation(ScaleAnimator scaleAnimator, Continuation continuation2) {
        super(continuation2);
        owner = scaleAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.animateScale(null, 0.0f, this);
    }
}
