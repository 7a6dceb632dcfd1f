package unnamed;

import kotlin.Unit;

/**
 * selector picks what invoke returns. Constants such as Unit.INSTANCE and DEFAULT are shared,
 * while the other cases build a new object each call. Unknown selectors return Unit.INSTANCE.
 * <p>
 * Cut copy: this build holds case 15 (the heartbeat receiver's completion, ReceiverActionHandler
 * kind 1); the whole first-commit file waits in src/pending.
 */
public final class DefaultObjectFactory implements Action {
    public final int selector;

    public DefaultObjectFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 15:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
