/*
 * One-method callback that is handed an ObservedChange on each update.
 */
package unnamed;

public interface Observer {
    void onUpdate(ObservedChange observedChange);
}
