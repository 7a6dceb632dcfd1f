/*
 * Derives a lower and an upper size bound from a resolved style and applies them when measuring.
 * needsResolve is the dirty flag: G0, O, c and g0 set it, and the measuring paths recompute
 * resolvedMin and resolvedMax through measureStyle before clearing it. resolvedStyle is set in G0
 * and O and dropped in H0, and measurer is built only in G0. V and d0 clamp a size reported by the
 * measurable into the bounds, while b turns the bounds into the constraints it measures with.
 */
package unnamed;

public final class FlexLayoutNode extends ht3 implements pq0, b43, q64 {
    public oa6 inputStyle;
    public int maxWidth;
    public int minWidth;
    public boolean needsResolve;
    public oj6 measurer;
    public int resolvedMax;
    public int resolvedMin;
    public oa6 resolvedStyle;

    @Override
    public final boolean D0() {
        return false;
    }

    @Override
    public final void G0() {
        i12 resolver = (i12) km3.n(this, uq0.k);
        // O repeats this derivation from inputStyle and j97.M(this).z but does not rebuild
        // measurer.
        this.resolvedStyle = fs8.L(this.inputStyle, j97.M(this).z);
        j12 fontFamily = requireResolvedStyle().a.f;
        // Null attributes in the resolved style fall back to i22.c, 0 and 65535 in turn before
        // they are passed to the resolver's b.
        i22 weight = requireResolvedStyle().a.c;
        i22 fontWeight = weight == null ? i22.c : weight;
        g22 style = requireResolvedStyle().a.d;
        int fontStyle = style != null ? style.a : 0;
        h22 synthesis = requireResolvedStyle().a.e;
        int fontSynthesis = synthesis != null ? synthesis.a : 65535;
        this.measurer = ((l12) resolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
        a7.u(this, new ne2(this, 0));
        this.needsResolve = true;
    }

    @Override
    public final void H0() {
        // With needsResolve cleared, later measurement skips measureStyle and so does not reach
        // requireResolvedStyle while the style is null.
        this.resolvedStyle = null;
        this.measurer = null;
        this.needsResolve = false;
    }

    @Override
    public final void O() {
        this.resolvedStyle = fs8.L(this.inputStyle, j97.M(this).z);
        this.needsResolve = true;
        km8.G(this);
    }

    public final void measureStyle(in3 measureScope, oa6 style, i12 resolver) {
        // The values g(0), g(1) and g(2) of the measured result's d feed jm7.r twice: once with
        // minWidth and a last argument of 1 for the lower bound, and once with maxWidth and
        // Integer.MAX_VALUE for the upper bound.
        r96 metrics = v76.b(style, measureScope, resolver, 3, true).d;
        float metric0 = metrics.g(0);
        float metric1 = metrics.g(1);
        float metric2 = metrics.g(2);
        this.resolvedMin = jm7.r(metric0, metric1, metric2, this.minWidth, 1);
        this.resolvedMax = jm7.r(metric0, metric1, metric2, this.maxWidth, Integer.MAX_VALUE);
    }

    public final void resolveStyle(ah3 scope) {
        if (this.needsResolve) {
            measureStyle(scope, requireResolvedStyle(), (i12) km3.n(this, uq0.k));
            this.needsResolve = false;
        }
        // Normalises the stored bounds in place, so min -1 and max -1 become 0 and
        // Integer.MAX_VALUE; after this, V and d0 never see -1.
        int min = this.resolvedMin;
        if (min < 0) {
            min = 0;
        }
        this.resolvedMin = min;
        int max = this.resolvedMax;
        if (max == -1) {
            max = Integer.MAX_VALUE;
        }
        this.resolvedMax = max;
    }

    public final oa6 requireResolvedStyle() {
        oa6 style = this.resolvedStyle;
        if (style == null) {
            // The exception comes from r21.i; it is thrown before G0 or O has set a style, or
            // after H0 has cleared it.
            throw r21.i("Resolved style is not set.");
        }
        return style;
    }

    @Override
    public final int V(ah3 scope, bn3 measurable, int i) {
        resolveStyle(scope);
        int min = this.resolvedMin;
        int max = this.resolvedMax;
        // Equal bounds fix the size, so the measurable is not queried at all.
        if (min == max) {
            return max;
        }
        // Example: with bounds 10 and 50, a reported 60 gives 50 and 5 gives 10; with bounds 40
        // and 20 and a reported 30, the size is raised to 40 and then capped to 20, so the upper
        // bound wins.
        int size = measurable.b(i);
        int lower = this.resolvedMin;
        int upper = this.resolvedMax;
        if (size < lower) {
            size = lower;
        }
        if (size > upper) {
            return upper;
        }
        return size;
    }

    @Override
    public final hn3 b(in3 measureScope, bn3 measurable, long constraints) {
        // Unlike V and d0, this skips resolveStyle, so the stored bounds are used without
        // normalising and -1 is checked here instead.
        if (this.needsResolve) {
            measureStyle(measureScope, requireResolvedStyle(), (i12) km3.n(this, uq0.k));
            this.needsResolve = false;
        }
        int min = this.resolvedMin;
        // A bound of -1 takes the constraint's own mv0.i or mv0.g value; any other bound goes to
        // bf9.m together with both of those values.
        int minSize = min != -1 ? bf9.m(min, mv0.i(constraints), mv0.g(constraints)) : mv0.i(constraints);
        int max = this.resolvedMax;
        int maxSize = max != -1 ? bf9.m(max, mv0.i(constraints), mv0.g(constraints)) : mv0.g(constraints);
        qm4 placeable = measurable.x(mv0.a(constraints, 0, 0, minSize, maxSize, 3));
        int width = placeable.a;
        int height = placeable.b;
        ef placement = new ef(placeable, 2);
        // The placeable's a and b are reported as this node's width and height, along with the ef
        // built around it.
        return measureScope.F(width, height, bo1.a, placement);
    }

    @Override
    public final void c() {
        this.needsResolve = true;
        km8.G(this);
    }

    @Override
    public final int d0(ah3 scope, bn3 measurable, int i) {
        resolveStyle(scope);
        int min = this.resolvedMin;
        if (min == this.resolvedMax) {
            return min;
        }
        // Same clamping as V, except the reported size comes from measurable.S.
        int size = measurable.S(i);
        int lower = this.resolvedMin;
        int upper = this.resolvedMax;
        if (size < lower) {
            size = lower;
        }
        if (size > upper) {
            return upper;
        }
        return size;
    }

    @Override
    public final void g0() {
        // The variant-1 ne2 is passed to a7.u only while a measurer built by G0 exists;
        // needsResolve is set either way.
        if (this.measurer != null) {
            a7.u(this, new ne2(this, 1));
        }
        this.needsResolve = true;
        km8.G(this);
    }
}
