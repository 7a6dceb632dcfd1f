/*
 * Adapts a stored Action, Modifier, flags and mode to a two-argument invoke. It treats the first
 * argument as the Composer and ignores the second, passes everything to ActionRunner2.run, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StageInvoker implements SuspendFunction {
    public final Action callback;
    public final int mode;
    public final Modifier scope;

    public StageInvoker(Action action, Modifier actionContext, int flags, int mode) {
        this.callback = action;
        this.scope = actionContext;
        this.flags = flags;
        this.mode = mode;
    }

    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags is applied, so for example flags 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ActionRunner2.run(this.callback, this.scope, composer, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
