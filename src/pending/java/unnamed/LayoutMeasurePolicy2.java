/*
 * Measures two groups of children given as the two lists in measurables, each child measured with
 * the same constraints j. It takes the item with the largest a from the first group, and the
 * largest a and the largest b from the second. The total first size is max(l0(minWidth), first a)
 * + l0(8) + second a; the second size is the largest second-group b. When the first group's a is
 * 0, it computes a negative offset. It then animates toward that offset across passes, using the
 * stored animatable, previousOffset and scope. Placement goes to PlacementBlock.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy2 implements jv3 {
    /**
     * Created lazily from previousOffset on the first pass after the one that set it; null before
     * that.
     */
    public yl animatable;
    public final vx5 modifier;
    /**
     * Null until the first measure pass, which only records the offset and starts no animation.
     */
    public Integer previousOffset;
    public final CoroutineScope scope;

    public LayoutMeasurePolicy2(CoroutineScope coroutineScope, vx5 vx5Var) {
        this.scope = coroutineScope;
        this.modifier = vx5Var;
    }

    @Override // unnamed.jv3
    public final hn3 b(in3 in3Var, List list, long j) {
        qm4 measure;
        qm4 measure2;
        qm4 measure3;
        ArrayList measurables = (ArrayList) list;
        // Requires at least two lists: index 0 is the first group and index 1 the second; fewer
        // makes get throw.
        List list2 = (List) measurables.get(0);
        List list3 = (List) measurables.get(1);
        ArrayList arrayList = new ArrayList(list2.size());
        int size = list2.size();
        for (int k = 0; k < size; k++) {
            arrayList.add(((bn3) list2.get(k)).x(j));
        }
        // Keeps the first item with the largest a; ties keep the earlier item because the
        // comparison is strict.
        if (arrayList.isEmpty()) {
            measure = null;
        } else {
            measure = (qm4) arrayList.get(0);
            int i = measure.a;
            int lastIndex = arrayList.size() - 1;
            if (1 <= lastIndex) {
                for (int i2 = 1; i2 <= lastIndex; i2++) {
                    qm4 measure4 = (qm4) arrayList.get(i2);
                    int i3 = measure4.a;
                    if (i < i3) {
                        i = i3;
                        measure = measure4;
                    }
                }
            }
        }
        qm4 measure5 = measure;
        int i4 = measure5 != null ? measure5.a : 0;
        ArrayList arrayList2 = new ArrayList(list3.size());
        int size2 = list3.size();
        for (int k = 0; k < size2; k++) {
            arrayList2.add(((bn3) list3.get(k)).x(j));
        }
        if (arrayList2.isEmpty()) {
            measure2 = null;
        } else {
            measure2 = (qm4) arrayList2.get(0);
            int i5 = measure2.a;
            int lastIndex2 = arrayList2.size() - 1;
            if (1 <= lastIndex2) {
                for (int i6 = 1; i6 <= lastIndex2; i6++) {
                    qm4 measure6 = (qm4) arrayList2.get(i6);
                    int i7 = measure6.a;
                    if (i5 < i7) {
                        i5 = i7;
                        measure2 = measure6;
                    }
                }
            }
        }
        qm4 measure7 = measure2;
        // Null when the second group is empty; it is read as 0 when the total is computed.
        Integer valueOf = measure7 != null ? Integer.valueOf(measure7.a) : null;
        if (arrayList2.isEmpty()) {
            measure3 = null;
        } else {
            measure3 = (qm4) arrayList2.get(0);
            int i8 = measure3.b;
            int lastIndex3 = arrayList2.size() - 1;
            if (1 <= lastIndex3) {
                for (int i9 = 1; i9 <= lastIndex3; i9++) {
                    qm4 measure8 = (qm4) arrayList2.get(i9);
                    int i10 = measure8.b;
                    if (i8 < i10) {
                        i8 = i10;
                        measure3 = measure8;
                    }
                }
            }
        }
        qm4 measure9 = measure3;
        int i11 = measure9 != null ? measure9.b : 0;
        float f = LayoutDefaults.minWidth;
        // Example: with l0(minWidth)=40, l0(8)=8, first-group a=30 and second-group a=20, max is
        // 40, l0 is 48 and i12 is 68.
        int max = Math.max(in3Var.l0(f), i4);
        int l0 = in3Var.l0(8.0f) + max;
        int intValue = valueOf != null ? valueOf.intValue() : 0;
        int i12 = l0 + intValue;
        int i13 = 0;
        // Only an empty or zero-a first group gets a shift. With l0(minWidth)=40 and l0(8)=8, i13
        // = -48/2 = -24; otherwise it stays 0.
        if (i4 == 0) {
            i13 = -(in3Var.l0(f) + in3Var.l0(8.0f)) / 2;
        }
        Integer num = this.previousOffset;
        if (num == null) {
            this.previousOffset = Integer.valueOf(i13);
        } else {
            yl ylVar = this.animatable;
            if (ylVar == null) {
                ylVar = new yl(num, lo8.n, null, 12);
                this.animatable = ylVar;
            }
            // A new animation is launched only when the animatable's current value differs from
            // the target, so repeated passes with the same offset start nothing.
            if (((Number) ylVar.e.getValue()).intValue() != i13) {
                km8.L(this.scope, null, new OffsetAnimationBlock(ylVar, i13, this, null, 0), 3);
            }
        }
        // The placement block receives both measured lists, the offset and the height value, so
        // placement uses the same measurements as the size computed here.
        return in3Var.F(i12, i11, bo1.a, new PlacementBlock(arrayList, in3Var, this, i13, arrayList2, i11));
    }
}
