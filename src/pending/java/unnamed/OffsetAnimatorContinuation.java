/*
 * Resumption state for OffsetAnimator.animateTo: invokeSuspend stores the result, then calls
 * animateTo again with this object, which carries stage and saved values.
 */
package unnamed;

public final class OffsetAnimatorContinuation extends Continuation3 {
   public int flags;
   public Object result;
   public float startX;
   public float startY;
   public ValueChannel channel;
   public SessionInfo2 scope;
   public int stage;
   public final OffsetAnimator owner;

   public OffsetAnimatorContinuation(OffsetAnimator owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit and leaves the lower bits intact.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.animateTo(0.0F, 0.0F, null, this);
   }
}
