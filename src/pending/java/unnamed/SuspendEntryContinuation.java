/*
 * Suspension frame for EntryProcessor.process: its fields keep that call's owner, sources, result
 * and label across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEntryContinuation extends ContinuationImpl {
    public EntryProcessor owner;
    public MutableRef sourceA;
    public SourceHandle sourceB;
    public SourceState sourceC;
    public MutableRef sourceD;
    public Object result;
    public int label;

    public SuspendEntryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters process with null and zero arguments and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return EntryProcessor.process(null, null, null, null, null, 0L, this);
    }
}
