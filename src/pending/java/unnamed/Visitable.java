/*
 * An object that takes in a StateSnapshot, produces one, and reports a long timestamp.
 */
package unnamed;

public interface Visitable {
    void accept(StateSnapshot snapshot);

    StateSnapshot snapshot();

    long timestamp();
}
