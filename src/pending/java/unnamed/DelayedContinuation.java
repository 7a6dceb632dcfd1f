package unnamed;

public final class DelayedContinuation extends Continuation2 {
    public Object resultValue;
    public int labelState;
    public SourceFlow sourceFlow;
    public MutableLong stateHolder;

    public DelayedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return DelayCoroutine2.delayFor(null, 0L, this);
    }
}
