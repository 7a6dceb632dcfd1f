/*
 * Supplies three shared pointer-input handlers that differ only by kind. Kind 1 runs
 * TapGestures.detect with a TapHandler and passes through the coroutine suspension marker, while
 * kinds 0 and 2 return Unit.INSTANCE at once without reading the event.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Fixed by the constructor; only kind 1 does any work in invoke.
     */
    public final int kind;

    public static final PointerInputHandler passThroughHandler;
    public static final PointerInputHandler suspendingHandler;
    public static final PointerInputHandler ignoringHandler;

    static {
        passThroughHandler = new PointerInputHandler(0);
        suspendingHandler = new PointerInputHandler(1);
        ignoringHandler = new PointerInputHandler(2);
    }

    public PointerInputHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(rr4 pointerEvent, cz0 continuation) {
        switch (this.kind) {
            case 1:
                // The null argument and the constant 7 are passed to TapGestures.detect as they
                // stand, together with the caller's continuation.
                Object object = TapGestures.detect(pointerEvent, null, new TapHandler(1), continuation, 7);
                // The suspension marker is passed back so the caller suspends; any other result
                // becomes Unit.INSTANCE.
                return object != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            default:
                return Unit.INSTANCE;
        }
    }
}
