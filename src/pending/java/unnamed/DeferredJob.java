/*
 * Coroutine job contract that can be awaited for a result, read once completed, cancelled with a
 * cause and walked with a JobIterator.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface DeferredJob extends CoroutineJob2 {
    Object await(Continuation continuation);

    Object getCompleted();

    void cancel(CancellationException e);

    JobIterator iterator();

    JobKey Key = JobKey.INSTANCE;
}
