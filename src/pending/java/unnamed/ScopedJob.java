/*
 * Runs a suspending block as a job. The constructor binds the block to this job through
 * createContinuation, and run resumes that continuation with Unit through its interceptor. Any
 * failure is recorded on the job and then rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedJob extends Job3 {
    public final Continuation scopeJob;

    public ScopedJob(Cancellable parent, SuspendFunction block) {
        super(parent, false);
        scopeJob = ByteFormatKt.createContinuation(this, this, block);
    }

    @Override
    public final void run() {
        try {
            Continuation continuation = this.scopeJob;
            try {
                ContinuationResumer.resumeCancellable(ByteFormatKt.intercepted(continuation), UnitValue.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable exceptionToResume = e;
                // A dispatcher wrapper is unwrapped, so the job fails with the underlying cause.
                if (exceptionToResume instanceof CoroutineDispatcherException) {
                    exceptionToResume = ((CoroutineDispatcherException) exceptionToResume).cause;
                }
                // The job records the failure before the throwable propagates to the caller of
                // run.
                resumeWith(new ResultFailure(exceptionToResume));
                throw exceptionToResume;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave run without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
