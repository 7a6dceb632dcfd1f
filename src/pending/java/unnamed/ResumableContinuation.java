/*
 * Continuation for a suspending handleSpeedUpdate call. On resume it stores the result, sets the
 * top bit of label by OR with Integer.MIN_VALUE, and re-enters handleSpeedUpdate with itself as
 * continuation and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public ResumableContinuation(TaggedHolder3 invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return invoker.handleSpeedUpdate(null, null, this);
    }

    public Object result;
    public int label;
    public final TaggedHolder3 invoker;
    public OverlayTrafficRenderModel owner;
    public TrafficMonitorSample state;
}
