/*
 * Suspend lambda with two variants, both doing nothing but checking their result. invoke builds a
 * fresh instance for the completion without running it. It then checks Unit, which never throws,
 * and returns Unit. invokeSuspend rethrows a failed resume result and otherwise returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendNoOpLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int variant;

    public SuspendNoOpLambda(int i, Continuation continuation, int variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation) p1;
        if (variant == 0) {
            new SuspendNoOpLambda(1, completion, 0);
            ResultKt.throwOnFailure(unit);
            return unit;
        }
        new SuspendNoOpLambda(1, completion, 1);
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        if (variant == 0) {
            ResultKt.throwOnFailure(result);
            return unit;
        }
        ResultKt.throwOnFailure(result);
        return unit;
    }
}
