/*
 * Recompose lambda that reruns one of two chart composables with the arguments it captured at
 * construction. The id picks the target: 0 calls ChartLayouts.chartLayoutWithOverlay, and any
 * other value calls ChartFactory.createChart. Both set bit 0 of the first changed mask before
 * updateChangedFlags and pass the composer given at invocation. Only case 0 also runs the second
 * mask through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScopedInvoker implements BinaryAction {
    public final int id;
    public final Action block;
    public final Modifier actionContext;
    public final RequestFactory2 requestFactory;
    public final ComposableEntry entry;
    public final BinaryAction firstSlot;
    public final BinaryAction secondSlot;
    public final BinaryAction thirdSlot;
    /**
     * The four longs go to both chart calls in the same order they were captured.
     */
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final PolicyHolder policyHolder;
    /**
     * Changed bit masks from the call that created this invoker, handed on again on each
     * invocation.
     */
    public final int changed;
    public final int changed1;

    public ScopedInvoker(
            Action action,
            ComposableEntry composableEntry,
            Modifier actionContext,
            BinaryAction firstSlot,
            BinaryAction secondSlot,
            BinaryAction thirdSlot,
            RequestFactory2 requestFactory2,
            long j,
            long j2,
            long j3,
            long j4,
            PolicyHolder policyHolder,
            int i,
            int i2,
            int i3) {
        // The last int argument becomes the id, while the two before it become the change masks.
        this.id = i3;
        this.block = action;
        this.entry = composableEntry;
        this.actionContext = actionContext;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.requestFactory = requestFactory2;
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
        this.fourthValue = j4;
        this.policyHolder = policyHolder;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0: {
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                // OR 1 sets bit 0, the force bit in Compose change masks, so the rerun does not
                // skip as unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ChartLayouts.chartLayoutWithOverlay(
                        this.block,
                        this.entry,
                        this.actionContext,
                        this.firstSlot,
                        this.secondSlot,
                        this.thirdSlot,
                        this.requestFactory,
                        this.firstValue,
                        this.secondValue,
                        this.thirdValue,
                        this.fourthValue,
                        this.policyHolder,
                        composer, changedFlags, changedFlags1);
                // Both branches return the Unit singleton, since the composable result has no
                // value.
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the second mask is passed as stored, without updateChangedFlags.
                ChartFactory.createChart(this.block, this.entry, this.actionContext, this.firstSlot, this.secondSlot, this.thirdSlot, this.requestFactory, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.policyHolder, composer, changedFlags, this.changed1);
                return UnitValue.INSTANCE;
            }
        }
    }
}
