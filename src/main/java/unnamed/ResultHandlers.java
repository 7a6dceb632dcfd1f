package unnamed;

/**
 * The result handlers of the SDK's client of its host service (ServiceClient), as the first
 * commit's TaskContinuation 9 creates them (kind 5; FocusCallback 17 names them RecomposeAction2 19):
 * the success handler, run when the service took the client, and the failure handler, run with the
 * error when it did not or the connection went.
 */
public final class ResultHandlers {
    public final int kind;
    public final Action onSuccess;
    public final FailureLambda onFailure;

    public ResultHandlers(int kind, Action onSuccess, FailureLambda onFailure) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onSuccess() {
        onSuccess.invoke();
    }

    public void onFailure(Exception error) {
        onFailure.invoke(error);
    }
}
