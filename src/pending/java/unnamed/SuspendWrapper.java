/*
 * Continuation frame for a suspending querySpeedLogs call on TaggedHolder2. When resumed, it
 * stores the result, sets the top bit of label and calls querySpeedLogs again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public final TaggedHolder2 owner;
    public int label;
    public Object result;

    public SuspendWrapper(TaggedHolder2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the callee it is
        // being resumed with this frame rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.querySpeedLogs(0L, 0L, this);
    }
}
