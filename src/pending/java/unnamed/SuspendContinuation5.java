/*
 * Continuation for a suspending collectFlow call: it stores the resumed result, sets the sign bit
 * of label as a resume marker, and re-enters CoroutineUtils2.collectFlow with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends zw0 {
    public SourceFlow flowCollector;
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils2.collectFlow(null, this);
    }
}
