/*
 * Puts one of three cancellation targets behind id0, chosen by the kind code passed at
 * construction. Kind 0 cancels a ScheduledFuture, kind 1 passes the cause to a Function1, and any
 * other kind calls a() on a pe1. toString labels each kind the same way. If target does not match
 * its kind, the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper implements id0 {
    // 0: scheduled future, 1: user-supplied handler, otherwise a disposable handle
    public final int kind;
    public final Object target;

     public CancelHandlerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 1:
                ((Function1) this.target).invoke(cause);
                return;
            default:
                ((pe1) this.target).a();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + this.target + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) this.target).getClass().getSimpleName() + "@" + s61.H(this) + "]";
            default:
                return "DisposeOnCancel[" + this.target + "]";
        }
    }
}
