package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here from its caller (TestTrigger, as `DeferredCall` 9: the pending DeferredCall is another
 * class under that name): the call that a trigger enqueues in its session; the session answers
 * whether the run may go on, and case 9 tells the web analysis' starter so.
 */
public final class TriggerCall implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TriggerCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object mayRun) {
        return ((WebAnalysisStarter) first).invoke(mayRun);
    }
}
