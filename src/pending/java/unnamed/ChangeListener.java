/*
 * Interface that joins BaseCallback and CallbackMarker without adding members.
 */
package unnamed;

public interface ChangeListener extends BaseCallback, CallbackMarker {
}
