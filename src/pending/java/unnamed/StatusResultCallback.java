/*
 * Passes each Status it receives, together with the Boolean result and the TaskCompletionHelper
 * given at construction, to ActionRunner2.dispatch.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {
    public final TaskCompletionHelper callback;
    public final Object result;

    public StatusResultCallback(Boolean result, TaskCompletionHelper callback) {
        super();
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        ActionRunner2.dispatch(status, result, callback);
    }
}
