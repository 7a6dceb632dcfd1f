package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here from its callers (TaskFunction 7 and 19, which hand it to AutoRevokeHelper.runAsync
 * with the receiver that the call is made for): a task run on the background executor, given the
 * async helper's weak holder of that receiver.
 */
public final class BackgroundCall implements Function1<Object, Object> {
    private final Function1 task;

    public BackgroundCall(Function1 task, Object receiver) {
        this.task = task;
    }

    @Override
    public Object invoke(Object holder) {
        return task.invoke(holder);
    }
}
