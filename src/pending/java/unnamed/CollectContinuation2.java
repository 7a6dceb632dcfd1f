/*
 * Saved state for a suspended FlowSource.collect call. The public fields hold values kept across
 * suspension, and invokeSuspend stores the resumed result, sets the high bit of label and calls
 * collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public ry1 buffer;
    public CollectTarget collector;
    public final FlowSource flow;
    public int index;
    public int label;
    public Object result;

    public CollectContinuation2(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
