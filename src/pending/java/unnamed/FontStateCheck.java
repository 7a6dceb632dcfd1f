/*
 * No-argument check on a layout node. It throws the exception built by
 * ExceptionFactory.illegalState when the node's measurer is null, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FontStateCheck implements NoArgFunction {
    public final int kind;
    public final FlexLayoutNode node;

    public FontStateCheck(FlexLayoutNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FlexLayoutNode node = this.node;
        // Kind 0 and every other kind run the identical check and return Unit, so kind does not
        // change the result.
        switch (kind) {
            case 0:
                if (node.measurer == null) {
                    throw ExceptionFactory.illegalState("Font resolution state is not set.");
                }
                return unit;
            default:
                if (node.measurer == null) {
                    throw ExceptionFactory.illegalState("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
