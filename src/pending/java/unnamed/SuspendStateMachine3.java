/*
 * Continuation for OverlayStateCollector.updateState. It holds the label, the result and the
 * settings and flag locals across suspensions. On resume it stores the result, sets the sign bit
 * of label and enters updateState again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public int label;
    public Object result;
    public MainSettings settings;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public final OverlayStateCollector collector;

    public SuspendStateMachine3(OverlayStateCollector overlayStateCollector, CompletionHandle completion) {
        super(completion);
        this.collector = overlayStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets updateState tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.updateState(null, this);
    }
}
