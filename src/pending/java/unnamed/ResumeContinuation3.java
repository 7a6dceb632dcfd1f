package unnamed;

public final class ResumeContinuation3 extends Continuation2 {

    public FlagLoader flags;
    public PendingTask task;
    public Object result;
    public int label;
    public final ApplicationLoader owner;

    public ResumeContinuation3(ApplicationLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
