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
      // whatever it returns, suspension included.
      this.label |= Integer.MIN_VALUE;
      return ContinuationHost.start(null, null, this);
   }
}
