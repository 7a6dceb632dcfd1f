/*
 * Callback pair: a result on success, or a status, progress and cause on failure.
 */
package unnamed;

public interface ResultListener2 extends BaseListener {
  void onResult(ThreadPool result);

  void onFailure(int status, SnapshotProgress progress, Throwable exception);
}
