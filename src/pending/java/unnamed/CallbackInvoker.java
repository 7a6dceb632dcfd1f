/*
 * Function1 that passes its stored target to em8.update and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackInvoker implements Function1 {

    public final int kind;
    public final em8 target;

    public CallbackInvoker(em8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        em8 target = this.target;
        WeakHolder weakHolder = (WeakHolder) obj;
        // Both branches are identical, so kind does not change the result. getClass makes a null
        // argument throw NullPointerException before the update runs.
        switch (i) {
            case 0:
                weakHolder.getClass();
                em8.update(target);
                return unit;
            default:
                weakHolder.getClass();
                em8.update(target);
                return unit;
        }
    }
}
