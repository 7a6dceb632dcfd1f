package unnamed;

/**
 * Single-method callback that receives the cg9 task it was registered for.
 */
public interface CompletionCallback {
    void onComplete(cg9 task);
}
