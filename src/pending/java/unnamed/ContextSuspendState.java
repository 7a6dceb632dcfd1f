/*
 * A coroutine continuation that stores the resumed result, sets the top bit of state, and
 * re-enters SharedHelpers2.runSuspendCheck with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextSuspendState extends ContinuationImpl {
    public Context context;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SharedHelpers2.runSuspendCheck(null, this);
    }

    public ContextSuspendState(ContinuationHandle continuation) {
        super(continuation);
    }
}
