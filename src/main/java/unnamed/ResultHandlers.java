package unnamed;

import com.zalrobex.weplansdk.SdkInitError;

/**
 * The result handlers of the SDK's client of its host service (ServiceClient), as the first
 * commit's TaskContinuation 9 creates them (kind 5; FocusCallback 17 names them RecomposeAction2 19):
 * the success handler (ActionDispatch 4), run when the service took the client, and the failure
 * handler (DispatchFunction2 17), run with the SDK's init error when it did not or the connection went.
 */
public final class ResultHandlers {
    public final int kind;
    public final Action onSuccess;
    public final DispatchFunction2 onFailure;

    public ResultHandlers(int kind, Action onSuccess, DispatchFunction2 onFailure) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onSuccess() {
        onSuccess.invoke();
    }

    public void onFailure(SdkInitError error) {
        onFailure.invoke(error);
    }
}
