/*
 * flushPendingEvent copies the fields of the pending TimingState into one TimingEvent, grouping
 * four of them into a MediaItemInfo. It hands that same event to the listeners in list order, then
 * clears pendingState whether or not one was present. isReady gets the StatusSource, which
 * LazyValue builds on first use, initializes it, and maps its status code onto one of five states.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Turns the pending {@link TimingState} into a {@link TimingEvent} for every registered
 * {@link TimingListener}.
 */
public final class EventDispatcher2 {

    public TimingState pendingState;
    public final ArrayList listeners;
    public final DispatchPolicy dispatcher;
    public final LazyValue lazyService;

    public EventDispatcher2(Context context) {
        this.listeners = new ArrayList();
        this.dispatcher = DispatchPolicy.DEFAULT;
        // ActionDispatch receives the context and this dispatcher, and LazyValue defers building
        // the service until getService is first called.
        this.lazyService = new LazyValue(new ActionDispatch(22, context, this));
    }

    public final StatusSource getService() {
        return (StatusSource) this.lazyService.getValue();
    }

    public final void flushPendingEvent() {
        TimingState timingState = this.pendingState;
        if (timingState != null) {
            // retryCount, mode, tag and progress are bundled into a MediaItemInfo instead of being
            // passed to the event directly.
            TimingEvent event = new TimingEvent(timingState.initialState, timingState.currentState, timingState.pendingState, timingState.elapsedIdle, timingState.elapsedPlay, timingState.elapsedBuffer, timingState.frameCount, timingState.errorCount, timingState.elapsedSeek, timingState.phase, new MediaItemInfo(timingState.retryCount, timingState.mode, timingState.tag, timingState.progress), timingState.startedAt, timingState.lastUpdate, timingState.totalDuration);
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            int index = 0;
            // The size is read once before the loop, so listeners added during onEvent are not
            // reached in this pass.
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((TimingListener) listener).onEvent(event);
            }
        }
        // Cleared after dispatch, so each pending state is delivered at most once, and a second
        // flush with no new state does nothing.
        this.pendingState = null;
    }

    public final boolean isReady() {
        StatusSource service = getService();
        // The service is initialized before settings.status.code is read.
        service.ensureInitialized();
        int code = service.settings.status.code;
        // The first of the five candidates whose DataActivityMapper.codeOf equals the service code
        // is chosen.
        int[] states = ArrayFactory.sequence(5);
        int length = states.length;
        int index = 0;
        int match;
        // Find the state whose code matches; 0 when none does.
        while (true) {
            if (index >= length) {
                match = 0;
                break;
            }
            match = states[index];
            if (DataActivityMapper.codeOf(match) == code) {
                break;
            }
            index++;
        }
        // When nothing matches, match is 0 and is replaced with 1, so an unknown code is handled
        // like state 1.
        int state = match == 0 ? 1 : match;
        // Only the first two mapped branches report ready. Branches 3 to 5 return false, and any
        // other branch calls noWhenBranchMatched before returning false.
        switch (gk7.a[ArrayFactory.ordinal(state)]) {
            case 1:
            case 2:
                return true;
            case 3:
            case 4:
            case 5:
                break;
            default:
                ThrowUtilsKt.noWhenBranchMatched();
                break;
        }
        return false;
    }
}
