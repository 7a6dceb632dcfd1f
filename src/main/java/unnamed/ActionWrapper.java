/*
 * Wraps an Action so invoking it runs the wrapped action and returns UnitValue.INSTANCE; the
 * stored kind plays no part in invoke.
 */
package unnamed;

public final class ActionWrapper implements Action {
    public final Action action;
    public final int kind;

    public ActionWrapper(int amount, Action action) {
        this.kind = amount;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Every kind forwards to the wrapped action
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
