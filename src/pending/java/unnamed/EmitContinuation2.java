package unnamed;

public final class EmitContinuation2 extends Continuation2 {
    public Object savedResult;
    public int stateBits;
    public final FlowEmitter owner;

    public EmitContinuation2(FlowEmitter emitter, CallerContinuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Sets the sign bit of stateBits and keeps the other bits, then re-enters emit with this
        // continuation.
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
