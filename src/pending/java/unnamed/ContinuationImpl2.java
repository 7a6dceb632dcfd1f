package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
   public final TaggedHolder completion;
   public int label;
   public Object result;

   public ContinuationImpl2(TaggedHolder completion, Continuation2 continuation) {
      super(continuation);
      this.completion = completion;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this continuation as resumed before execute is
      // re-entered with it.
      this.label |= Integer.MIN_VALUE;
      return this.completion.execute(null, this);
   }
}
