/*
 * Runs one deferred callback on a CallbackTarget's listener. Kind 0 calls extraCallback and any
 * other kind calls onPostMessage, both with the stored message.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CallbackTarget callback;
    public final String message;

    public CallbackRunnable(CallbackTarget callbackTarget, String message, Bundle bundle, int i) {
        this.kind = i;
        this.callback = callbackTarget;
        this.message = message;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CallbackTarget callbackTarget = this.callback;
        String message = this.message;
        switch (i) {
            case 0:
                // listener is read only when run executes, so whichever listener is current at
                // that moment is the one called.
                callbackTarget.listener.extraCallback(message);
                return;
            default:
                callbackTarget.listener.onPostMessage(message);
                return;
        }
    }
}
