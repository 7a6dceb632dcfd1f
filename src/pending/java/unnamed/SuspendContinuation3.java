/*
 * Holds the suspended state of AdapterFactory.collect: savedState, result and label persist
 * between suspensions. invokeSuspend stores the resumed result, sets label's sign bit and
 * re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendState savedState;
    public Object result;
    public int label;

    public SuspendContinuation3(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AdapterFactory.collect(null, null, this);
    }
}
