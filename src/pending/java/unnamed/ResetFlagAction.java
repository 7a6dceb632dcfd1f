/*
 * Clears the shared pending flag, then runs updateBlock and returns Unit; both variant branches do
 * the same.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements Action {
    public final int variant;
    public final ResettableState state;
    public final Action updateBlock;

    public ResetFlagAction(ResettableState state, Action updateBlock, int variant) {
        this.variant = variant;
        this.state = state;
        this.updateBlock = updateBlock;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The flag is cleared first, so updateBlock already sees pending as false.
                    state.pending = false;
                    updateBlock.invoke();
                    return unit;
                }
            default:
                {
                    state.pending = false;
                    updateBlock.invoke();
                    return unit;
                }
        }
    }
}
