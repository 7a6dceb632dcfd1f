/*
 * Continuation used when resuming a suspended call.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
    public ContinuationSink sink;
    public Object result;
    public int state;

    public ContinuationWrapper(cz0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before the wrapper hands itself to CoroutineSupport.resume
        // with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return CoroutineSupport.resume(null, this);
    }
}
