/*
 * Measure policy whose behaviour is chosen by kind. Kind 0 sets the parent layout direction on
 * subcomposeScope from placeables and returns a zero-size layout. Other kinds split the
 * measurables by whether C() is a ga6. The non-ga6 items are measured at rectangles supplied by
 * placeables, and the ga6 items go through AppUtils.collectLayoutRects with subcomposeScope. Both
 * results feed a layout sized by mv0.h and mv0.g of l.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LayoutMeasurePolicy
implements gn3 {
    public final int kind;
    public final Object placeables;
    public final Object subcomposeScope;

    /**
     * The second argument becomes subcomposeScope and the third becomes placeables, the reverse of
     * the field order.
     */
    public LayoutMeasurePolicy(int n, Object object, Object object2) {
        this.kind = n;
        this.subcomposeScope = object;
        this.placeables = object2;
    }

    @Override
    public final hn3 b(in3 scope, List list, long l) {
        switch (this.kind) {
            default: {
                int n = list.size();
                ArrayList<Object> arrayList = new ArrayList<Object>(n);
                Collection collection = (Collection)list;
                int n2 = collection.size();
                for (int i = 0; i < n2; ++i) {
                    Object measurable = list.get(i);
                    if (((bn3)measurable).C() instanceof ga6) continue;
                    arrayList.add(measurable);
                }
                // The i-th rectangle belongs to the i-th non-ga6 measurable, so the list must not
                // be longer than that filtered list.
                List rects = (List)((Function0)this.placeables).invoke();
                ArrayList<dg4> arrayList2;
                if (rects != null) {
                    int n3 = rects.size();
                    arrayList2 = new ArrayList<dg4>(n3);
                    int n4 = ((Collection)rects).size();
                    for (int i = 0; i < n4; ++i) {
                        s15 rect = (s15)rects.get(i);
                        dg4 pair;
                        if (rect != null) {
                            float top = rect.b;
                            float left = rect.a;
                            // The width is floor(c - a) and the height is floor(d - b). For
                            // example, a = 10.4, c = 110.9, b = 20 and d = 70.5 give 100 and 50.
                            qm4 placeable = ((bn3)arrayList.get(i)).x(ov0.b(0, (int)(float)Math.floor(rect.c - left), 0, (int)(float)Math.floor(rect.d - top), 5));
                            int roundedLeft = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long offset = Math.round(top) & 0xffffffffL | (long)roundedLeft << 32;
                            pair = new dg4(placeable, new or2(offset));
                        } else {
                            pair = null;
                        }
                        // A null rectangle is skipped, but i still advances, so later rectangles
                        // stay aligned with their measurables.
                        if (pair == null) continue;
                        arrayList2.add(pair);
                    }
                } else {
                    arrayList2 = null;
                }
                n = list.size();
                ArrayList<Object> arrayList3 = new ArrayList<Object>(n);
                n2 = collection.size();
                for (int i = 0; i < n2; ++i) {
                    Object measurable = list.get(i);
                    if (!(((bn3)measurable).C() instanceof ga6)) continue;
                    arrayList3.add(measurable);
                }
                ArrayList measured = AppUtils.collectLayoutRects(arrayList3, (Function0)this.subcomposeScope);
                // arrayList2 is null when the rectangle supplier returned null.
                return scope.F(mv0.h(l), mv0.g(l), bo1.a, new SdkCollectorLambda(14, arrayList2, measured));
            }
            // Kind 0 falls through this empty case to the code after the switch.
            case 0: 
        }
        ((up4)this.subcomposeScope).setParentLayoutDirection((s33)this.placeables);
        return scope.F(0, 0, bo1.a, new j3(12));
    }
}
