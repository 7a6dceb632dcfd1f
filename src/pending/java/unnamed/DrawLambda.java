/*
 * Captures a painter, brush, offsets, size, alpha and color filter. When invoked with a composer,
 * it renders them by calling BannerKt.Banner with fresh change flags from
 * RuntimeHelpers.changedFlags(1).
 */
package unnamed;

public final class DrawLambda implements BiInvokable {
    public final ComposableBlock painter;
    public final BrushSpec brush;
    public final long offsetX;
    public final long offsetY;
    public final long size;
    public final float alpha;
    public final ColorFilterSpec colorFilter;

    public DrawLambda(ComposableBlock painter, BrushSpec brush, long offsetX, long offsetY, long size, float alpha, ColorFilterSpec colorFilter, int flags) {
        this.painter = painter;
        this.brush = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked through getClass, and its value does not affect
        // the flags passed on.
        int changedFlags = RuntimeHelpers.changedFlags(1);
        BannerKt.Banner(this.painter, this.brush, this.offsetX, this.offsetY, this.size, this.alpha, this.colorFilter, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
