/*
 * Delivers an event together with its state holder, scope and flags.
 */
package unnamed;

public interface EventDispatcher {
    void dispatch(Object event, StateHolder eventState, ComposeScope scope, int flags);
}
