/*
 * An action whose execute hands the action itself to the dispatcher given at construction.
 */
package unnamed;

public final class CancelableAction extends ActionBase {
    public final ActionDispatcher dispatcher;

    public CancelableAction(ActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute() {
        this.dispatcher.handle(this);
    }
}
