/*
 * Resumption state for SuspendOps.awaitValue: on resume it stores the result, sets the top flag
 * bit and re-enters awaitValue with itself.
 */
package unnamed;

public final class SuspendCallback extends Continuation3 {
   public int flags;
   public Object result;
   public ValueProducer callback;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return SuspendOps.awaitValue(null, null, this);
   }

   public SuspendCallback(SuspendContinuation completion) {
      super(completion);
   }
}
