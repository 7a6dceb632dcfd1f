/*
 * Suspension state for a call to ProcessOwner.process. It keeps the pending locals and the
 * state-machine label between suspensions, and each resume hands control back to process.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessAndResumeContinuation extends ContinuationImpl {
    public final ProcessOwner owner;
    public MutableRef firstState;
    public Cancellable secondState;
    public MutableRef thirdState;
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public Object firstArg;
    public Object secondArg;
    public boolean flag;

    public ProcessAndResumeContinuation(ProcessOwner processOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = processOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. process then receives false,
        // null and this object so it can continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, null, this);
    }
}
