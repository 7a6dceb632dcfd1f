package unnamed;

public final class SuspendNoOpLambda extends SuspendLambda implements Function1 {
    public final int variant;

    public SuspendNoOpLambda(int i, Continuation continuation, int variant) {
        this.variant = variant;
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation) p1;
        if (variant == 0) {
            new SuspendNoOpLambda(1, completion, 0);
            AppUtils.throwIfFailure(unit);
            return unit;
        }
        new SuspendNoOpLambda(1, completion, 1);
        AppUtils.throwIfFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        if (variant == 0) {
            AppUtils.throwIfFailure(result);
            return unit;
        }
        AppUtils.throwIfFailure(result);
        return unit;
    }
}
