/*
 * InputUpdate that carries a single state value, set once at construction.
 */
package unnamed;

public final class StateWrapper extends InputUpdate {
    public final xo4 state;

    public StateWrapper(xo4 state) {
        this.state = state;
    }
}
