/*
 * Operation that clears slot 8 of the given StateHolder by setting it to null.
 */
package unnamed;

public final class ClearStateOp extends StateOp {
    @Override // unnamed.StateOp
    public final void apply(StateHolder stateHolder) {
        stateHolder.set(8, null);
    }
}
