/*
 * Continuation for a suspended collect on a SourceFlow. Resuming stores the result and re-enters
 * collect with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectorState continuation;
    public Serializable key;
    public int index;
    public final SourceFlow flow;

    public FlowCollectContinuation(SourceFlow f, CoroutineContinuation completion) {
        super(completion);
        this.flow = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while leaving the lower bits as they were, then re-enters
        // collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
