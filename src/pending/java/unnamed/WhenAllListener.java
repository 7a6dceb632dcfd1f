/*
 * Counts the outcomes of totalTasks tasks and completes taskCompletionSource once every task has
 * reported. Each callback updates its counter under lock and then calls checkCompletion. When the
 * three counts add up to totalTasks, it reports failure if any task failed, otherwise cancellation
 * if any was cancelled, otherwise a null result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements SuccessListener, FailureListener, CancelListener {
    /**
     * Only the latest failure is kept, and it becomes the cause of the reported exception.
     */
    public Exception exception;
    public int successCount;
    public int failureCount;
    public int completedCount;
    public boolean cancelled;
    public final int totalTasks;
    public final TaskResultSink taskCompletionSource;
    public final Object lock = new Object();

    public WhenAllListener(int totalTasks, TaskResultSink taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Called only from the three callbacks below, while they hold lock. For example, with 3 tasks,
     * one failure and two successes, the message reads "1 out of 3 underlying tasks failed".
     */
    public final void checkCompletion() {
        if (this.successCount + this.failureCount + this.completedCount == this.totalTasks) {
            if (this.exception != null) {
                TaskResultSink taskCompletionSource = this.taskCompletionSource;
                // The capacity is only a size hint for building the message.
                StringBuilder sb = new StringBuilder(String.valueOf(this.failureCount).length() + 8 + String.valueOf(this.totalTasks).length() + 24);
                sb.append(this.failureCount);
                sb.append(" out of ");
                sb.append(this.totalTasks);
                sb.append(" underlying tasks failed");
                taskCompletionSource.setException(new ExecutionException(sb.toString(), this.exception));
            } else if (this.cancelled) {
                this.taskCompletionSource.setCanceled();
            } else {
                this.taskCompletionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.completedCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
