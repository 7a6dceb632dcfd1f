/*
 * Resumption step for owner.process. invokeSuspend records the incoming result and sets the sign
 * bit of labelBits. It then calls process again with a null first argument and this continuation.
 */
package unnamed;

public final class GeneratorContinuation extends Continuation3 {
    public Object result;
    public boolean flag;
    public int labelBits;
    public ErrorHandler stateHolder;
    public final ChunkOwner owner;

    public GeneratorContinuation(ChunkOwner chunkOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = chunkOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
