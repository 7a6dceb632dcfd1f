/*
 * A continuation that holds FlowRunner.run's saved state across suspension: result, label,
 * collector, acquired lock and locked flag.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOperation extends ContinuationImpl {

    public Object result;
    public int label;
    public SourceFlow safeCollector;
    public AccessLock acquiredAccess;
    public boolean locked;

    public SuspendOperation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the continuation as resumed.
        this.label |= 0x8000_0000;
        // Resumes by calling run again with this continuation; the other arguments are null or
        // false.
        return FlowRunner.run(null, false, null, this);
    }
}
