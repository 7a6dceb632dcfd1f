/*
 * Callback interface invoked with the TaskHandle of a finished task.
 */
package unnamed;

public interface CompletionListener {

    void onComplete(TaskHandle task);
}
