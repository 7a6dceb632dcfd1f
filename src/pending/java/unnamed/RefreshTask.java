/*
 * Action that either produces a further action or does the work. Kind 0 returns a new kind 1 task
 * for the same owner without touching the owner. Any other kind calls owner.release on the
 * receiver of the owner's ReceiverTarget and returns Unit.
 */
package unnamed;

public final class RefreshTask implements Action {
   public final int kind;
   public final BroadcastRegistration owner;

   public RefreshTask(BroadcastRegistration broadcastRegistration, int kind) {
      this.kind = kind;
      this.owner = broadcastRegistration;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      BroadcastRegistration owner = this.owner;
      switch (kind) {
         case 0:
            return new RefreshTask(owner, 1);
         default:
            owner.release(((ReceiverTarget)owner.target).receiver);
            return kotlin.Unit.INSTANCE;
      }
   }
}
