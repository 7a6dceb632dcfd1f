/*
 * Resumes a suspended emit call: on resumption it saves the result, sets the sign bit of stateBits
 * while keeping its low bits, and calls emit again on the owning collector with a null value and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object savedResult;
    public int stateBits;
    public final FlowCollector owner;

    public EmitContinuation2(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
