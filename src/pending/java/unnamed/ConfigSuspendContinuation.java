/*
 * Holds the suspended state of ConfigSource.load: its fields keep values across suspension, and
 * invokeSuspend stores the resumed result and re-enters load with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSuspendContinuation extends ContinuationImpl {
    public ConfigSource source;
    public FlowCollector channel;
    public ConfigHolder holder;
    public ConfigEntry entry;
    public int label;
    public final ConfigSource owner;
    public Object result;

    public ConfigSuspendContinuation(ConfigSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // This reports whatever load returns, suspension included.
        return ConfigSource.load(this.owner, null, this);
    }
}
