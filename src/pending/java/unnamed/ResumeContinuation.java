package unnamed;

public final class ResumeContinuation extends Continuation2 {
  public Object result;
  public int label;
  public final SuspendTask owner;

  public ResumeContinuation(SuspendTask owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Setting the sign bit of label tells execute that this call resumes the existing
    // continuation.
    label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
