/*
 * Continuation used by owner.execute. On resume it stores the incoming result, sets the top bit of
 * label and calls execute again with itself, so execute can read the result and label from this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendTask owner;

  public ResumeContinuation(SuspendTask owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
