/*
 * Acts as a measuring scope that forwards every density, font-scale, direction, unit-conversion
 * and layout call unchanged to the parent scope given at construction. The constructor also
 * obtains a cache from the config's factory, runs StateChecks.verify, and creates a new registry,
 * in that order.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate
implements MeasuringScope {
    public final DensityConfig config;
    public final ParentMeasureScope delegate;
    public final DensityCache cache;
    public final DensityRegistry registry;

    public DensityDelegate(DensityConfig densityConfig, ParentMeasureScope parentMeasureScope) {
        this.config = densityConfig;
        this.delegate = parentMeasureScope;
        // The factory's result is cast to DensityCache, so a factory returning another type makes
        // construction throw ClassCastException.
        this.cache = (DensityCache)densityConfig.cacheFactory.invoke();
        StateChecks.verify();
        this.registry = new DensityRegistry();
    }

    @Override
    public final float getDensity() {
        // Density, font scale, direction and look-ahead come straight from the parent scope, with
        // no adjustment applied here.
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final MeasurementResult layout(int n, int n2, Map map, UnaryFunction unaryFunction) {
        // Both layout variants pass all arguments through, so the returned measurement result
        // comes from the parent scope.
        return this.delegate.layout(n, n2, map, unaryFunction);
    }

    @Override
    public final MeasurementResult layoutWithAlignment(int n, int n2, Map map, UnaryFunction unaryFunction, UnaryFunction unaryFunction2) {
        return this.delegate.layoutWithAlignment(n, n2, map, unaryFunction, unaryFunction2);
    }

    @Override
    public final int roundToPx(float f) {
        // Each conversion returns the parent's result for the same argument; rounding and unit
        // rules are the parent's.
        return this.delegate.roundToPx(f);
    }

    @Override
    public final long roundToPxLong(long l) {
        return this.delegate.roundToPxLong(l);
    }

    @Override
    public final float toDpFromInt(int n) {
        return this.delegate.toDpFromInt(n);
    }

    @Override
    public final float toDpFromSp(long l) {
        return this.delegate.toDpFromSp(l);
    }

    @Override
    public final long toDpLong(float f) {
        return this.delegate.toDpLong(f);
    }

    @Override
    public final long toDpSizeLong(long l) {
        return this.delegate.toDpSizeLong(l);
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final float toSpFloat(float f) {
        return this.delegate.toSpFloat(f);
    }

    @Override
    public final float toSpFromPx(long l) {
        return this.delegate.toSpFromPx(l);
    }

    @Override
    public final long toSpLong(float f) {
        return this.delegate.toSpLong(f);
    }
}
