/*
 * Action that chooses between two computations on its owner using a kind code fixed at
 * construction. Kind 0 returns a Boolean, and every other kind returns the result of owner.b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalInvoker implements Action {
    public final int kind;
    public final TriggerTarget owner;

    public ConditionalInvoker(TriggerTarget triggerTarget, int i) {
        this.kind = i;
        this.owner = triggerTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns false only when all three hold: d's value equals c(), h.g() is
                // Long.MIN_VALUE, and i's value is false. Otherwise it returns true. A null value
                // in i throws on unboxing.
                return Boolean.valueOf((Intrinsics.areEqual(this.owner.d.getValue(), this.owner.c()) && this.owner.h.g() == Long.MIN_VALUE && !((Boolean) this.owner.i.getValue()).booleanValue()) ? false : true);
            default:
                return this.owner.b();
        }
    }
}
