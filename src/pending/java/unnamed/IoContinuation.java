/*
 * Continuation that lets the owner's suspending execute call resume. When it resumes, it saves the
 * delivered result and re-enters execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IoContinuation extends ContinuationImpl
{
    /**
     * The top bit is set on each resume, and the remaining bits are left for execute to use.
     */
    public int state;
    public final SuspendingOperation owner;
    public Object result;

    public IoContinuation( SuspendingOperation owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // The top bit is set before re-entering execute, which then receives a continuation that
        // has been flagged as resumed.
        this.state |= 0x80000000;
        return owner.execute( null, this );
    }
}
