/*
 * Writes one float as a two-argument suspending step. invoke builds a fresh copy bound to the
 * given continuation, stores the first argument as the transform input and runs it at once.
 * invokeSuspend then sets target.value to the input's transform of amount.
 */
package unnamed;

import kotlin.ResultKt;

public final class FloatStateUpdater extends SuspendingBlock implements TwoArgFunction {
    public final MutableFloat target;
    public final float amount;
    public Object input;

    public FloatStateUpdater(MutableFloat target, float amount, ContinuationHandle continuation) {
        super(2, continuation);
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        FloatStateUpdater updater = new FloatStateUpdater(this.target, this.amount, continuation);
        updater.input = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatStateUpdater) create((ContinuationHandle) obj2, (FloatTransform) obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before target is touched.
        ResultKt.throwOnFailure(obj);
        this.target.value = ((FloatTransform) this.input).transform(this.amount);
        return UnitResult.INSTANCE;
    }
}
