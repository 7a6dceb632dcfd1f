/*
 * Continuation frame for the owner's suspending process call: it stores the resumed result, sets
 * label's sign bit to mark a resumption, and re-enters process with a null first argument.
 */
package unnamed;

public final class ChunkContinuation extends SuspendFrame {

   public DataChunk chunk;
   public ChunkWriter writer;
   public Object result;
   public int label;
   public final ChunkOwner owner;

   public ChunkContinuation(ChunkOwner owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.process(null, this);
   }
}
