/*
 * BiConsumer that takes a CompletionCallback and an Executor, and submits to that executor a
 * TaskRunnable of mode 25 bound to the callback and this consumer's CompletionSource.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class ExecutorConsumer implements BiConsumer {
    public final CompletionSource executor;

    public ExecutorConsumer(CompletionSource source) {
        this.executor = source;
    }

    @Override
    public final void accept(Object callbackArg, Object executorArg) {
        CompletionCallback callback = (CompletionCallback) callbackArg;
        Executor target = (Executor) executorArg;
        target.execute(new TaskRunnable(25, callback, this.executor));
    }
}
