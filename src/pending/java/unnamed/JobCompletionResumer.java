/*
 * Job completion handler that resumes a waiting continuation with the outcome of the job it is
 * attached to.
 */
package unnamed;

public final class JobCompletionResumer extends BaseJob {
   public final PendingContinuation continuation;

   public JobCompletionResumer(PendingContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean shouldCatchException() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      // The job's state decides the outcome: a FailedState resumes the continuation with a failure
      // that wraps its cause, and any other state is unwrapped and delivered as the value.
      Object state = this.getJob().getState();
      ResumableTask task = this.continuation;
      if(state instanceof FailedState) {
         task.resumeWith(ResultSupport.failure(((FailedState)state).cause));
      } else {
         task.resumeWith(StateValues.unwrap(state));
      }
   }
}
