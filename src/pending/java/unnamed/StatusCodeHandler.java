/*
 * Retry policy that never retries on an exception and accepts a response only when its status code
 * is 3, 4 or 5.
 */
package unnamed;

public final class StatusCodeHandler implements RetryPolicy2 {

    public final TaskCompletionHelper listener;

    public StatusCodeHandler(TaskCompletionHelper taskCompletionHelper) {
        this.listener = taskCompletionHelper;
    }

    @Override
    public final boolean shouldRetry(Exception e) {
        return false;
    }

    @Override
    public final boolean handleResult(StatusResult2 response) {
        int statusCode = response.statusCode;
        // Codes 3 and 4 are folded into 5, so all three complete the listener with response.result
        // and return true. For example, code 4 returns true and code 2 returns false.
        if (statusCode == 3 || statusCode == 4) {
            statusCode = 5;
        }
        if (statusCode == 5) {
            listener.trySetResult(response.result);
            return true;
        }
        return false;
    }
}
