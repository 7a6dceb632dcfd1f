/*
 * Continuation that resumes the owner's suspending run method. It records the delivered result,
 * flags the resume in state and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JpContinuation extends ContinuationImpl
{
    public final SuspendingTask owner;

    public int state;

    public Object result;

    public JpContinuation( SuspendingTask owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // Setting the sign bit flags this continuation as resumed. The rest of state is kept for
        // run.
        this.state |= 0x80000000;
        return this.owner.run( this );
    }
}
