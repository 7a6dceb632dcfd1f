/*
 * Places one measured qm4 within the pm4 scope passed to invoke. Kinds 0, 4, 8, 9, 10 and 12 call
 * pm4.h, kind 6 calls pm4.k, and 1, 2, 5, 7, 11 and all others call pm4.j, each with both int
 * arguments 0. Kind 3 computes its own packed value instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutBlock implements Function1 {

    public final int kind;
    public final qm4 measure;

    public LayoutBlock(qm4 measure, int kind) {
        this.kind = kind;
        this.measure = measure;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        qm4 measure = this.measure;
        pm4 layout2 = (pm4) object;
        switch (kind) {
            case 0:
                pm4.h(layout2, measure, 0, 0);
                break;
            case 1:
                pm4.j(layout2, measure, 0, 0);
                break;
            case 2:
                pm4.j(layout2, measure, 0, 0);
                break;
            case 3:
                // Right-to-left layouts are shifted so the content ends at the right edge.
                if (layout2.b() == s33.Ltr || layout2.c() == 0) {
                    layout2.d(measure);
                    measure.d0(or2.c(0L, measure.e), 0.0f, null);
                }
                else {
                    // The cast to long must come before << 32, because Java masks an int shift of
                    // 32 to a shift of 0. With c() = 300 and measure.a = 120, the upper 32 bits
                    // hold 180 and the lower 32 bits are zero.
                    long shifted = (long) (layout2.c() - measure.a) << 32;
                    layout2.d(measure);
                    measure.d0(or2.c(shifted, measure.e), 0.0f, null);
                }
                break;
            case 4:
                pm4.h(layout2, measure, 0, 0);
                break;
            case 5:
                pm4.j(layout2, measure, 0, 0);
                break;
            case 6:
                pm4.k(layout2, measure, 0, 0);
                break;
            case 7:
                pm4.j(layout2, measure, 0, 0);
                break;
            case 8:
                pm4.h(layout2, measure, 0, 0);
                break;
            case 9:
                pm4.h(layout2, measure, 0, 0);
                break;
            case 10:
                pm4.h(layout2, measure, 0, 0);
                break;
            case 11:
                pm4.j(layout2, measure, 0, 0);
                break;
            case 12:
                pm4.h(layout2, measure, 0, 0);
                break;
            default:
                pm4.j(layout2, measure, 0, 0);
                break;
        }
        return unit;
    }
}
