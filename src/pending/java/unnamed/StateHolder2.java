/*
 * Holds one StateValue reference passed at construction, which is never reassigned.
 */
package unnamed;

public final class StateHolder2 {
    public final StateValue state;

    public StateHolder2(StateValue state) {
        this.state = state;
    }
}
