/*
 * Stores the arguments for one SessionContent render. When invoke is called with a compose scope
 * and a changed value, it renders again with those arguments and returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SessionInvoker implements SuspendFunction2 {
    public final ModifierElement context;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final SessionCallback callback;
    public final SessionHandle session;
    public final SessionOptions options;
    public final int mode;

    public SessionInvoker(ModifierElement context, boolean flagOne, boolean flagTwo, SessionCallback callback, SessionHandle session, SessionOptions options, int mode) {
        this.context = context;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.callback = callback;
        this.session = session;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scopeValue, Object changedValue) {
        ComposeScope scope = (ComposeScope) scopeValue;
        ((Integer) changedValue).intValue();
        // Sets the lowest bit of mode, then updateChangedFlags adjusts the result before it is
        // passed to render.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        SessionContent.render(this.context, this.flagOne, this.flagTwo, this.callback, this.session, this.options, scope, flags);
        return UnitValue.VALUE;
    }
}
