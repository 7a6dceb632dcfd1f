/*
 * Completes a TaskState from the producer side, by result or by exception; the second constructor
 * ties it to another task through a relay listener.
 */
package unnamed;

public final class CompletionSource {
    public final TaskState task = new TaskState();

    public CompletionSource() {
    }

    public CompletionSource(TaskHook token) {
        TaskHook listener = new TaskHook(this);
        TaskHook relay = new TaskHook(token, listener);
        ((TaskState) token.task).addListener(ExecutorHolder.DIRECT, relay);
    }

    public final void setResult(Object result) {
        this.task.complete(result);
    }

    public final void trySetResult(Object result) {
        this.task.tryComplete(result);
    }

    /**
     * Only the first completion wins: under the lock an already completed task makes this return
     * false, and listeners are flushed after the lock is released.
     */
    public final boolean trySetException(Exception exception) {
        TaskState task = this.task;
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.failure = exception;
        }
        task.listeners.flush(task);
        return true;
    }
}
