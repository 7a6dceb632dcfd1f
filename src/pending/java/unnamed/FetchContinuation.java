/*
 * Saved frame for CoroutineUtils2.fetch, holding its locals, the resume result and the label.
 * invokeSuspend stores the result, sets label's top bit and calls fetch again with null arguments
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableLong holder;
    public SourceFlow source;
    public FetchTarget target;
    public long timestamp;
    public FetchContinuation(final ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils2.fetch(null, null, null, 0, this);
    }
}
