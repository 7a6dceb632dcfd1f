/*
 * Runs a suspend block as a coroutine whose completion is this object: the coroutine is built at
 * construction and resumed with the unit value when invokeSuspend is called.
 */
package unnamed;

public final class CoroutineTask2 extends ConfigurableBase {
    public final ContinuationHandle interceptedCompletion;

    public CoroutineTask2(TaskContext parentCoroutineContext, SuspendFunction2 block) {
        super(parentCoroutineContext, false);
        this.interceptedCompletion = CoroutineUtils.createCoroutine(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        ContinuationHandle completion = this.interceptedCompletion;

        try {
            CoroutineDispatch.resumeCancellable(CoroutineUtils.intercepted(completion), UnitValue.INSTANCE);
        } catch (Throwable error) {
            Throwable cause = error;
            // A WrappedException is unwrapped one level, so the completion and the caller both see
            // its inner cause rather than the wrapper.
            if (cause instanceof WrappedException) {
                cause = ((WrappedException) cause).cause;
            }

            // The completion is failed with the cause before it is rethrown.
            this.resumeWith(new ResultFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable escapes
        // unchanged and no value is ever returned.
        throw (T) thrown;
    }

}
