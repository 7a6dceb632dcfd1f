/*
 * Receives start, progress-with-total, completion, cancellation and failure callbacks, each with
 * an int and a TaskHandle.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(int i, TaskHandle job, int total);

    void onStart(int i, TaskHandle job);

    void onCancel(int i, TaskHandle job);

    void onComplete(int i, TaskHandle job);

    void onFailure(int i, TaskHandle job, Exception error);
}
