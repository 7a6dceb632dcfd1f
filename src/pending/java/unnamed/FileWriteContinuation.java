/*
 * Suspension state for the owner's write coroutine, with fields for the stream and the byte count.
 * On resume it stores the result, sets the sign bit of state and calls write again with null and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends ContinuationImpl {
    public long bytesWritten;
    public FileOutputStream outputStream;
    public Object result;
    public int state;
    public final EmptyState3 owner;

    public FileWriteContinuation(EmptyState3 emptyState3, Continuation continuation2) {
        super(continuation2);
        owner = emptyState3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.write(null, this);
    }
}
