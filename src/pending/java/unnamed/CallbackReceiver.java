/*
 * ResultReceiver that completes a TaskCompletionHelper with a null result when a result is
 * delivered through the given Handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class CallbackReceiver extends ResultReceiver {
    public final TaskCompletionHelper callback;

    public CallbackReceiver(Handler handler, TaskCompletionHelper callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // The result code and bundle are both ignored.
        callback.setResult(null);
    }
}
