/*
 * Forwards a received Status to PathNumberParser.L, together with null and the
 * TaskCompletionHelper held as the completer's delegate.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends StatusCallbackStub {
    public final ProcessHolder completer;

    public StatusResultCallback2(ProcessHolder completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status) {
        ProcessHolder holder = this.completer;
        // Throws NullPointerException if the callback was built with a null completer.
        holder.getClass();
        TaskCompletionHelper taskCompletionHelper = (TaskCompletionHelper) holder.delegate;
        PathNumberParser.L(status, null, taskCompletionHelper);
    }
}
