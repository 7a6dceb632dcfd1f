/*
 * Empty link of a modifier chain: folding returns the initial value untouched, every predicate
 * passes, and chaining yields the other modifier, so combining with INSTANCE changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoOpModifier implements ActionContext {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final ActionContext then(ActionContext other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
