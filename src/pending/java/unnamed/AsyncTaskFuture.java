/*
 * Wraps a TaskCallable in a FutureTask and, once it completes, passes the outcome to its owning
 * AsyncTaskImpl unless the owner's cancelled flag is set.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncTaskImpl owner;

    public AsyncTaskFuture(AsyncTaskImpl asyncTaskImpl, TaskCallable taskCallable) {
        super(taskCallable);
        this.owner = asyncTaskImpl;
    }

    @Override
    public final void done() {
        AsyncTaskImpl asyncTaskImpl = this.owner;
        AtomicBoolean atomicBoolean = asyncTaskImpl.cancelled;
        try {
            Object obj = get();
            if (!atomicBoolean.get()) {
                asyncTaskImpl.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            Logger2.throwWithCause("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException e3) {
            if (!atomicBoolean.get()) {
                asyncTaskImpl.postResult(null);
            }
        } catch (Throwable th) {
            Logger2.throwWithCause("An error occurred while executing doInBackground()", th);
        }
    }
}
