/*
 * Runs DRM provisioning and key requests on the looper's thread and posts each request, with its
 * result or exception, to the owner's responseHandler. message.what selects the request kind and
 * is kept on the reply. message.obj carries a RequestTask whose errorCount persists across
 * retries. A retry re-sends a copy of the same message after a delay. The released flag is checked
 * under the handler's lock before every send, and once it is set no retry or reply is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DrmRequestHandler extends Handler
{
    public boolean released;
    public final DrmSession owner;
    
    public DrmRequestHandler(final DrmSession owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        // A what of 0 makes a provisioning request and 1 a key request. Any other value throws,
        // lands in the generic catch, and is answered with that exception.
        final RequestTask task = (RequestTask)message.obj;
        Object response;
        try {
            final int what = message.what;
            if (what != 0) {
                if (what != 1) {
                    throw new RuntimeException();
                }
                final DrmSession owner = this.owner;
                response = owner.callback.executeKeyRequest(owner.scheme, (KeyRequest)task.request);
            }
            else {
                response = this.owner.callback.executeProvisionRequest((ProvisionRequest)task.request);
            }
        }
        catch (final DrmCallbackException callbackException) {
            final RequestTask failedTask = (RequestTask)message.obj;
            // Tasks that disallow retry go straight to the reply, with the callback exception as
            // the response.
            if (failedTask.allowRetry) {
                final int errorCount = ++failedTask.errorCount;
                // at most three retries
                if (errorCount <= 3) {
                    final Object lock = LoadEvents.ID_LOCK;
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                    IOException ex;
                    if (callbackException.getCause() instanceof IOException) {
                        ex = (IOException)callbackException.getCause();
                    }
                    else {
                        ex = new DataSourceException(callbackException.getCause());
                    }
                    final int count = failedTask.errorCount;
                    long delayMs;
                    // Failures of these four types are not retried. For other failures the delay
                    // grows by one second per failure, capped at 5000 ms: errorCount 1 retries at
                    // once, 2 after 1000 ms and 3 after 2000 ms.
                    if (!(ex instanceof UnrecoverableDataException) && !(ex instanceof FileNotFoundException)
                            && !(ex instanceof RequestBlockedException) && !(ex instanceof UnexpectedLoadException)) {
                        delayMs = Math.min((count - 1) * 1000, 5000);
                    }
                    else {
                        delayMs = -9223372036854775807L;
                    }
                    // The marker set in the else branch means no retry, so control falls through
                    // and the exception is sent as the reply.
                    if (delayMs != -9223372036854775807L) {
                        synchronized (this) {
                            if (!this.released) {
                                // Returning here skips the reply. The copied message carries the
                                // same task, so the next attempt sees the incremented errorCount.
                                this.sendMessageDelayed(Message.obtain(message), delayMs);
                                return;
                            }
                        }
                    }
                }
            }
            response = callbackException;
        }
        catch (final Exception ex2) {
            response = ex2;
            // Such exceptions are logged and sent back as the response without any retry.
            NodeUtils.warn("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", ex2);
        }
        final long taskId = task.taskId;
        synchronized (this) {
            if (!this.released) {
                // The reply keeps the original what and pairs the task's request with either the
                // callback's result or the caught exception.
                this.owner.responseHandler.obtainMessage(message.what, Pair.create(task.request, response)).sendToTarget();
            }
        }
    }
}
