/*
 * State whose default value is EmptyValue.INSTANCE, with a mutable handler.
 */
package unnamed;

public final class StateHolder extends BaseState implements Stateful {
    public EventHandler handler;

    @Override
    public final Object getDefault() {
        return EmptyValue.INSTANCE;
    }
}
