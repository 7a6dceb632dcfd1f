/*
 * Continuation frame for TransformGestureKt.detectGestures. Its fields hold that function's values
 * across suspensions. invokeSuspend stores the incoming result, marks the label, and calls
 * detectGestures again with this frame as the continuation, leaving all other arguments null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Object L$7;
    public Object L$8;
    public PointerEventData L$9;
    public GestureState L$10;
    public xo4 L$11;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public GestureCallback L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;

    // Resumes the suspended gesture loop with the new result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit and keeps the state number in the lower bits.
        // Example: state 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return TransformGestureKt.detectGestures(null, null, null, null, null, null, null, this);
    }

    public SuspendStateMachine4(Continuation completion) {
        super(completion);
    }
}
