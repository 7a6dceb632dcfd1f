/*
 * Pointer input handler that launches a scoped gesture block on each invocation. The block
 * combines a GestureTracker over the tap state and gesture body with a release handler, and the
 * handler reports whether the launch suspended.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public final TaskScope scope;
    public final StateHolder onTap;
    public final SuspendBlock gestureBlock;
    public final StateHolder onRelease;

    public PointerGestureHandler(TaskScope coroutineScope, StateHolder state, SuspendBlock suspendingContinuation, StateHolder state2) {
        this.scope = coroutineScope;
        this.onTap = state;
        this.gestureBlock = suspendingContinuation;
        this.onRelease = state2;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, SuspendContinuation continuation) {
        SuspendBlock gesture = this.gestureBlock;
        TaskScope taskScope = this.scope;
        StateHolder tap = this.onTap;
        // A new GestureTracker is built on every invocation, so each call starts with its own
        // tracker.
        GestureTracker tracker = new GestureTracker(taskScope, tap, gesture, null);
        StateHolder release = this.onRelease;
        StateLambda releaseHandler = new StateLambda(release, 10);
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        PointerScopeWrapper wrapper = new PointerScopeWrapper(pointerScope);
        Object result = ScopeUtils.launchScoped(new ScopedBlock(pointerScope, tracker, releaseHandler, wrapper, null, 8), continuation);
        UnitValue unit = UnitValue.INSTANCE;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by UnitValue, so callers see either
        // COROUTINE_SUSPENDED or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
