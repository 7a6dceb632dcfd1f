/*
 * Captures up to five arguments and a flags value so a render call can run later as a two-argument
 * function. On invoke, kind picks one of two render targets, casts the stored objects to that
 * target's parameter types and passes the first invoke argument through as an i72. The second
 * invoke argument is ignored, and each call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredCall implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public DeferredCall(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int flags, int kind) {
        super();
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;

        unit = Unit.INSTANCE;

        // Kind 0 renders ColorSpecContent and uses all five stored objects as typed values; every
        // other kind renders SliderComposable.
        switch (this.kind) {
            case 0:
                ColorSpec colorSpecP0 = (ColorSpec) this.first;
                ColorSpecState stateP1 = (ColorSpecState) this.second;
                ColorSpecHandler handlerP2 = (ColorSpecHandler) this.third;
                ColorSpecStyle styleP3 = (ColorSpecStyle) this.fourth;
                ComposableEntry composableEntryP4 = (ComposableEntry) this.fifth;
                // Bit 0 is forced on before cn0.n0 is applied to the flags. The stored flags field
                // is never changed, so repeated invocations pass the same value.
                int changedFlags = cn0.n0(this.flags | 1);
                ColorSpecContent.render(colorSpecP0, stateP1, handlerP2, styleP3, composableEntryP4, (i72) obj, changedFlags);
                return unit;
            default:
                TriggerTarget triggerTargetP0 = (TriggerTarget) this.first;
                TriggerState triggerStateP1 = (TriggerState) this.second;
                EmptyEventSink emptyEventSink = (EmptyEventSink) this.fifth;
                int triggerFlags = cn0.n0(this.flags | 1);
                // Here third and fourth go through as plain Objects without casts, and fifth must
                // be an EmptyEventSink.
                SliderComposable.render(triggerTargetP0, triggerStateP1, this.third, this.fourth, emptyEventSink, (i72) obj, triggerFlags);
                return unit;
        }
    }
}
