package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here (in no file): a merged background task (AutoRevokeHelper's doAsync body), with the
 * case AnalyticsTracker creates: 20, a task run on its holder (ConsentHolder) one at a time, so
 * that no queued event goes out twice.
 */
public final class TaskAction implements Function1 {
    public final int kind;
    public final Object holder;
    public final ValueProducer task;

    public TaskAction(int kind, Object holder, ValueProducer task) {
        this.kind = kind;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public Object invoke(Object weakHolder) {
        synchronized (holder) {
            task.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
