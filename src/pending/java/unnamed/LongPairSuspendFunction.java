/*
 * A bound function reference taking two Number arguments and a continuation. It unboxes the
 * numbers to long and runs a UsageDeltaCoroutine for the bound UsageRecorder on the default
 * dispatcher through withContext, returning the result or the suspension marker.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

public final class LongPairSuspendFunction extends BoundFunctionRef implements Callback4 {
    public LongPairSuspendFunction(int arity, int flags, Class owner, Object receiver, String featureTag, String featureName) {
        super(arity, flags, owner, receiver, featureTag, featureName);
    }

    @Override
    public final Object invoke(Object rxBytes, Object txBytes, Object continuation) {
        long rxValue = ((Number) rxBytes).longValue();
        long txValue = ((Number) txBytes).longValue();
        SuspendContinuation cont = (SuspendContinuation) continuation;
        UsageRecorder recorder = (UsageRecorder) this.receiver;
        // A null receiver throws NullPointerException here, before any work is dispatched.
        recorder.getClass();
        TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        return BuildersKt.withContext(DefaultDispatcher.INSTANCE, new UsageDeltaCoroutine(recorder, rxValue, txValue, null), cont);
    }
}
