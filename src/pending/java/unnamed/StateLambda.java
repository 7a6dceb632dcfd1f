/*
 * A single function object whose kind chooses one of two behaviours on its owner. Kind 0 marks the
 * owner and runs its f callback. Any other kind draws the owner's b rotated around the pivot (k,
 * l), saving the canvas state first and handing the saved value to ArrayFactory.r in a finally
 * block, so drawing errors still reach that call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateLambda implements Function1 {
    public final int kind;
    public final jq6 owner;

    public StateLambda(jq6 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        jq6 owner = this.owner;
        switch (kind) {
            case 0: {
                ScopedAction freshScope = (ScopedAction) arg;
                // d is set before f is invoked, so the callback already sees the flag as true.
                owner.d = true;
                owner.f.invoke();
                return result;
            }
            default: {
                lh1 scope = (lh1) arg;
                fb2 paint = owner.b;
                float pivotX = owner.k;
                float pivotY = owner.l;
                kr canvas = scope.e0();
                // saved is captured before the rotation is applied, so the finally block can
                // return the canvas to its state before this draw.
                long saved = canvas.E();
                canvas.z().h();
                try {
                    ((TaggedHolder) canvas.a).rotateAround(pivotX, pivotY, 0L);
                    paint.a(scope);
                    return result;
                } finally {
                    ArrayFactory.r(canvas, saved);
                }
            }
        }
    }
}
