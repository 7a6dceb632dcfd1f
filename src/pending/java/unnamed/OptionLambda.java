/*
 * Function that returns a new RunnableTrigger on the stored target. It passes 0 when kind is 0 and
 * 1 for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionLambda implements Function1 {
    public final int kind;
    public final TriggerTarget target;

    public OptionLambda(TriggerTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        TriggerTarget triggerTarget = this.target;
        // The input is only cast, and the cast throws ClassCastException if the input is not a
        // Request.
        Request request = (Request) input;
        switch (kind) {
            case 0:
                return new RunnableTrigger(triggerTarget, 0);
            default:
                return new RunnableTrigger(triggerTarget, 1);
        }
    }
}
