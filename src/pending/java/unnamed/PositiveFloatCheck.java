package unnamed;

public final class PositiveFloatCheck extends d36 implements u52 {
    public float threshold;

    public PositiveFloatCheck(int arity, xw0 completion) {
        super(arity, completion);
    }

    @Override
    public final xw0 create(xw0 completion, Object value) {
        // A fresh instance per call, so threshold is never shared between invocations.
        PositiveFloatCheck check = new PositiveFloatCheck(2, completion);
        check.threshold = ((Number) value).floatValue();
        return check;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        float floatValue = ((Number) value).floatValue();
        return ((PositiveFloatCheck) this.create((xw0) completion, floatValue)).invokeSuspend(im6.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        tt2.Z(result);
        // Strictly greater than zero, so 0, -0 and NaN all give false.
        return this.threshold > 0.0F;
    }
}
