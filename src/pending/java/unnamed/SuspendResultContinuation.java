/*
 * Continuation that stores the value it is resumed with, sets the top bit of state, and calls its
 * owner again with itself. This lets the owner read result and state back from it.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
   public Object result;
   public int state;
   public final SuspendAction owner;

   public SuspendResultContinuation(SuspendAction owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspending call.
      this.state |= 0x80000000;
      return this.owner.invoke(null, this);
   }
}
