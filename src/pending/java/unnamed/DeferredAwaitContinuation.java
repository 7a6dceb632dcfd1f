/*
 * Continuation that waits on a job and, when cancelled, reports the job's own failure rather than
 * the parent's when it has one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredAwaitContinuation extends CancellableContinuationBase {
   public final Job job;

   public DeferredAwaitContinuation(Continuation delegate, Job job) {
      super(1, delegate);
      this.job = job;
   }

   @Override
   public final Throwable getContinuationCancellationCause(Job parent) {
      // Order of lookup: a finishing state's root cause, then a stored exception's cause, then the
      // parent's cancellation cause.
      Object state = this.job.currentState();
      if (state instanceof FinishingState) {
         Throwable rootCause = ((FinishingState)state).rootCause();
         if (rootCause != null) {
            return rootCause;
         }
      }

      if (state instanceof ExceptionHolder) {
         return ((ExceptionHolder)state).cause;
      }

      return parent.cancellationCause();
   }

   @Override
   public final String nameString() {
      return "AwaitContinuation";
   }
}
