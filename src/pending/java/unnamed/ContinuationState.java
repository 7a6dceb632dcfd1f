/*
 * Continuation frame for the repository's suspending load: it stores the resumed result, sets
 * label's sign bit, and re-enters load with false.
 */
package unnamed;

public final class ContinuationState extends SuspendFrame {

   public boolean flag;
   public PendingCall pending;
   public Object result;
   public int label;
   public final Repository repository;

   public ContinuationState(Repository repository, SuspendFrame completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.repository.load(false, this);
   }
}
