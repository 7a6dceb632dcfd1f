/*
 * Holds three boolean state flags that all start false, together with a StateSink bound to this
 * object and a Channel. runSuspending wraps the scope and block in a SuspendBlock run through
 * CoroutineUtils.runInScope. isActive reports only the loading flag, and transform passes a width
 * through the owner callback.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendingStateController implements StateHolder2 {
    public final ActionCallback owner;
    public final MutableFlag loadingFlag;
    public final StateSink lifecycleSink;
    public final Channel channel;
    public final MutableFlag readyFlag;
    public final MutableFlag errorFlag;

    public SuspendingStateController(ActionCallback owner) {
        this.owner = owner;
        this.lifecycleSink = new StateSink(this);
        this.channel = new Channel();
        Boolean boolVal = Boolean.FALSE;
        this.loadingFlag = FlowFactory.newState(boolVal);
        this.readyFlag = FlowFactory.newState(boolVal);
        this.errorFlag = FlowFactory.newState(boolVal);
    }

    @Override
    public final boolean isActive() {
        return (Boolean) this.loadingFlag.getValue();
    }

    @Override
    public final Object runSuspending(Scope scope, SuspendFunction2 block, Continuation3 completion) {
        Object result = CoroutineUtils.runInScope(new SuspendBlock(this, scope, block, null, 13), completion);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other outcome
        // becomes Unit.INSTANCE.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float transform(float width) {
        // The callback's result must be a Number, or the cast throws; its value is narrowed to
        // float.
        return ((Number) this.owner.invoke(width)).floatValue();
    }
}
