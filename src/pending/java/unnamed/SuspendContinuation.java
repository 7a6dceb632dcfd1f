/*
 * Resumption step for Repository.query. invokeSuspend stores the incoming result in resultValue
 * and sets the sign bit of labelBits. It then re-enters query with two null arguments and this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object data;
    public Throwable exception;
    public int stateIndex;
    public int labelBits;
    public final Repository outer;
    public Object resultValue;

    public SuspendContinuation(Repository accessor, Continuation3 continuation) {
        super(continuation);
        this.outer = accessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.query(null, null, this);
    }
}
