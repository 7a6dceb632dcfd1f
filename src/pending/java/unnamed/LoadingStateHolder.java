/*
 * Tracks loading with two flags in LoadingState, pending and active, and runs requests through a
 * scoped repository call built from coroutine blocks. isLoading is true while either flag is true.
 * clearLoading resets only active.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LoadingStateHolder {

    public final RequestRepository repository;
    public final LoadingState loadingState = new LoadingState(Boolean.FALSE);
    public CoroutineHandle scope;

    public LoadingStateHolder(final RequestRepository repository) {
        this.repository = repository;
    }

    public final boolean isLoading() {

        LoadingState state = this.loadingState;

        var pending = state.pending.getValue();

        // Both flag values are cast straight to Boolean, so a null value in either would throw.
        return (Boolean) pending || (Boolean) state.active.getValue();
    }

    public final Object runRequest(final RequestSpec request, Continuation continuation) {
        // Both blocks receive this holder; the collector also gets the suspend block and the
        // request.
        SuspendBlock recursiveContinuation = new SuspendBlock(this, null, 7);

        CollectorBlock networkCollector = new CollectorBlock(this, recursiveContinuation, request, null, 3);

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        RequestRepository repository = this.repository;
        repository.getClass();

        // When the scoped call suspends, COROUTINE_SUSPENDED is returned unchanged so the caller's
        // coroutine resumes later. Otherwise the method completes with Unit.
        Object status = BitUtils.runScoped(new RepositoryCall(request, repository, networkCollector, null), continuation);

        if (status == suspended) {
            return status;
        }

        return Unit.INSTANCE;
    }

    public final void clearLoading() {
        LoadingState state = this.loadingState;
        // pending is left as it is, so isLoading can stay true after this call.
        state.active.setValue(Boolean.FALSE);
    }
}
