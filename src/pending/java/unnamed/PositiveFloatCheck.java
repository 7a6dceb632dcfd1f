/*
 * Coroutine-style two-argument function that answers whether a Number is above zero. invoke builds
 * a fresh instance through create, which stores the float value in threshold, then runs
 * invokeSuspend on that copy, so the shared instance's threshold is never changed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PositiveFloatCheck extends d36 implements Function2 {
    public float threshold;

    public PositiveFloatCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PositiveFloatCheck check = new PositiveFloatCheck(2, completion);
        check.threshold = ((Number) value).floatValue();
        return check;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        float floatValue = ((Number) value).floatValue();
        return ((PositiveFloatCheck) this.create((Continuation) completion, floatValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        tt2.Z(result);
        // Strict comparison: 0.0, -0.0 and NaN all give false, and 0.5 gives true.
        return this.threshold > 0.0F;
    }
}
