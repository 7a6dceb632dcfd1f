package unnamed;

public final class ResumeSuspendState extends ez0 {
    public ResumeSuspendTask firstStep;
    public a22 secondStep;
    public ResumeSuspendStep thirdStep;
    public StepGuard fourthStep;
    public Object result;
    public int stateBits;
    public final ResumeSuspendTask owner;

    public ResumeSuspendState(ResumeSuspendTask task, cz0 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits before execute re-enters with this object. Whatever
        // execute returns is returned, the suspended marker included.
        this.stateBits |= Integer.MIN_VALUE;
        return ResumeSuspendTask.execute(this.owner, null, this);
    }
}
