/*
 * Holds the suspended state of Repository.fetch between resumptions. invokeSuspend stores the
 * resumed value and sets the sign bit of label, which by the coroutine convention marks a
 * resumption rather than a fresh call. It then calls fetch again with this object.
 */
package unnamed;

public final class SuspendedCollector extends Continuation3 {
    public FlowCollector collector;
    public ResultFlow flow;
    public int label;
    public Object result;
    public final Repository owner;

    public SuspendedCollector(Repository repository, Continuation3 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
