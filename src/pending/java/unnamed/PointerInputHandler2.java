/*
 * Pointer input handler that runs a PointerScopeBlock for the given scope and owner as a
 * coroutine. It passes mode 0 for kind 0 and mode 1 for any other kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final PointerBlock owner;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                Object result = CoroutineProbes.invoke(new PointerScopeBlock(scope, this.owner, null, 0), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller resumes later; any completed
                // result is reported as Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = CoroutineProbes.invoke(new PointerScopeBlock(scope, this.owner, null, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }

    public PointerInputHandler2(final PointerBlock owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
