/*
 * Listener that receives Event2 values through onEvent and a separate onComplete signal.
 */
package unnamed;

public interface Callback {
    void onEvent(Event2 data);
    void onComplete();
}
