/*
 * Holds the state of one suspended call to SuspendTask.run: a label, saved locals and a result,
 * linked to a parent continuation. On resume it stores the input, flags the label and calls run
 * again with itself.
 */
package unnamed;

import java.io.Serializable;

public final class CoroutineState2 extends BaseContinuation {
    
    public final SuspendTask owner;

    public SessionInfo2 stateTag;
    
    public int label;
    
    public Object suspendInput;
    
    public Serializable payload;
    
    public OwnerReference ownerRef;

    public TaskScope scope;

    public Object result;

    public CoroutineState2(SuspendTask owner, BaseContinuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendInput = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        int flagged = this.label | Integer.MIN_VALUE;
        this.label = flagged;
        return this.owner.run(null, this);
    }
}
