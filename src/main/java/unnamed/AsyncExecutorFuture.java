/*
 * Future that can also run a Runnable on a caller-chosen Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncExecutorFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
