/*
 * Resumes the delegate's continuation with a state supplied by the subclass, as a success, a
 * failure or a cancellation. Subclasses provide delegate and takeState and may override how a
 * state splits into exception and result. Throwables escaping run are reported via ep3.D with the
 * delegate's context; a ch1 is unwrapped to its field a first, and anything else is wrapped by
 * handleFatalException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask2 extends u76 {

    public abstract cz0 delegate();

    public abstract Object takeState();

    public void onCancellation(CancellationException cause) { }

    public Throwable getExceptionalResult(Object state) {
        // A tp0 state is a failure carrying field a; any other state, null included, counts as
        // success.
        return state instanceof tp0 ? ((tp0) state).a : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable exception) {
        t01 finallyException = new t01("Fatal exception in coroutines machinery for " + this + ". " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        ep3.D(delegate().getContext(), finallyException);
    }

    public DispatchedTask2(int resumeMode) {
        super(0L, false);

        this.resumeMode = resumeMode;
    }

    public int resumeMode;

    @Override
    public final void run() {
        try {
            if (false) {
                throw (ch1) null;
            }
            cz0 delegate = delegate();
            delegate.getClass();
            dh1 taskContext = (dh1) delegate;
            ez0 continuation = taskContext.e;
            Object countOrElement = taskContext.g;

            g01 context = continuation.getContext();
            Object oldValue = hz7.K(context, countOrElement);
            po6 updateContext = (oldValue != hz7.i) ? eo5.W(continuation, context, oldValue) : null;
            try {
                g01 context2 = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                // The job is consulted only for a successful state when resumeMode is 1 or 2; in
                // other modes the state is delivered without a cancellation check.
                z03 job = exception == null && (this.resumeMode == 1 || this.resumeMode == 2) ? (z03) context2.get(vi3.r) : null;

                if (job != null && !job.b()) {
                    CancellationException cause = job.j();
                    onCancellation(cause);
                    continuation.resumeWith(b69.k(cause));
                } else if (exception != null) {
                    continuation.resumeWith(new w75(exception));
                } else {
                    Object result = getSuccessfulResult(state);
                    continuation.resumeWith(result);
                }
            } finally {
                // Runs in finally so the value swapped in by hz7.K is put back even if resumeWith
                // throws, unless updateContext exists and its k0 returns false.
                if (updateContext == null || updateContext.k0()) {
                    hz7.A(context, oldValue);
                }
            }

        } catch (ch1 dispatchException) {
            ep3.D(delegate().getContext(), dispatchException.a);
        } catch (Throwable fatal) {
            handleFatalException(fatal);
        }
    }
}
