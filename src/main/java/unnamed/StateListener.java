/*
 * Callbacks for per-index progress, error reasons and index changes.
 */
package unnamed;

public interface StateListener {
    void onProgress(int index, float progress);

    void onError(int reason);

    void onIndexChanged(int index);
}
