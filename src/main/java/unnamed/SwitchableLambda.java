/*
 * One-argument function that writes the captured KpiTotals into the AttributeStore it receives and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableLambda implements Function1 {
    public final int variant;
    public final KpiTotals totals;

    public SwitchableLambda(KpiSyncer kpiSyncer, KpiTotals kpiTotals, int variant) {
        this.variant = variant;
        this.totals = kpiTotals;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both variant values take the identical path.
        switch (this.variant) {
            case 0: {
                final AttributeStore store = (AttributeStore) arg;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before writeParams runs.
                store.getClass();
                KpiSyncer.writeParams(store, this.totals);
                return Unit.INSTANCE;
            }
            default: {
                final AttributeStore store = (AttributeStore) arg;
                store.getClass();
                KpiSyncer.writeParams(store, this.totals);
                return Unit.INSTANCE;
            }
        }
    }
}
