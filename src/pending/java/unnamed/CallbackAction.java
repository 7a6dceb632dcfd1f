/*
 * Callback that runs one of six actions on its argument, chosen by kind, and always returns Unit.
 * target is cast to the type that case expects; the no-argument constructor sets kind 3 with a
 * null target. The throwable cases either cancel a job, resume a target with Unit whatever the
 * cause, or pass the cause on to a pending resume target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackAction implements Function1 {
    public final int kind;
    public Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAction() {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Children are measured with both extra arguments set to 0.
                Layout2.measureChildren((Layout2) value, (Measure) this.target, 0, 0);
                return unit;
            case 1:
                Throwable cause = (Throwable) value;
                ((Job2) this.target).cancel();
                return unit;
            case 2:
                Throwable cause1 = (Throwable) value;
                ((ResumeTarget) this.target).resumeWith(unit);
                return unit;
            case 3:
                boolean enabled = ((Boolean) value).booleanValue();
                SwitchState state = (SwitchState) this.target;
                // target is null when built by the no-argument constructor, so the switch value is
                // then dropped.
                if (state != null) {
                    state.checked = enabled;
                }
                return unit;
            case 4:
                Throwable cause2 = (Throwable) value;
                SourceFlow flow = (SourceFlow) this.target;
                ResumeTarget pending = flow.pending;
                if (pending != null) {
                    // The pending target is resumed with the cause and then cleared, so a later
                    // call finds nothing to resume twice.
                    pending.resumeWithException(cause2);
                }
                flow.pending = null;
                return unit;
            default:
                float[] values = ((VectorHolder) value).values;
                RenderNode2 node = (RenderNode2) this.target;
                // Values are rendered only while the node is attached; detached nodes ignore them.
                if (node.isAttached()) {
                    ByteFormatKt.rendererFor(node).render(node, values);
                }
                return unit;
        }
    }
}
