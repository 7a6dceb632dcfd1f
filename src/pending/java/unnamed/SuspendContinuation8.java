package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public int label;
   public Object result;

   public SuspendContinuation8(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label as resumed, restarts ContinuationHost.start with this continuation and reports
      // suspension.
      this.label |= Integer.MIN_VALUE;
      ContinuationHost.start(null, null, this);
      return ly0.COROUTINE_SUSPENDED;
   }
}
