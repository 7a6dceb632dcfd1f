/*
 * When resumed, stores the result, sets bit 31 of label and calls completion.execute(null, this)
 * again, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
   public final TaggedHolder completion;
   public int label;
   public Object result;

   public ContinuationImpl2(TaggedHolder completion, Continuation continuation) {
      super(continuation);
      this.completion = completion;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.completion.execute(null, this);
   }
}
