package unnamed;

/**
 * Receives an ApiCall's outcome, either a response or a failure reason.
 */
public interface RequestCallback {
    void onSuccess(ApiCall request, ApiResponse response);

    void onFailure(ApiCall request, Throwable reason);
}
