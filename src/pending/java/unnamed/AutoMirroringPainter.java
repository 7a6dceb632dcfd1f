/*
 * Painter that draws a vector through a VectorRenderer delegate, applying its own alpha and an
 * optional color filter, and flips the drawing horizontally in right-to-left layouts when
 * auto-mirroring is on. Intrinsic size and the mirror flag are read from state holders.
 */
package unnamed;

import kotlin.Unit;

public final class AutoMirroringPainter extends BasePainter {
    public DrawColorFilter colorFilter;
    public final MutableStateHolder dirtyState;
    public final MutableStateHolder intrinsicSizeState = StateFactory.mutableStateOf(new Sizes(0L));
    public float alpha;
    public final MutableStateHolder autoMirrorState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final VectorRenderer painterDelegate;

    public AutoMirroringPainter(GroupNode root) {
        VectorRenderer delegate = new VectorRenderer(root);
        // The delegate's invalidation is routed through a TaskDispatcher bound to this painter.
        delegate.invalidateCallback = new TaskDispatcher(7, this);
        this.painterDelegate = delegate;
        this.dirtyState = new MutableStateHolder(Unit.INSTANCE, ComposerSlots.neverEqualPolicy);
        // Alpha starts fully opaque until setAlpha changes it.
        this.alpha = 1.0F;
    }

    @Override
    public final void onDraw(DrawingScope scope) {
        // A filter set through setColorFilter takes priority over the delegate's own filter state.
        DrawColorFilter filter = this.colorFilter != null ? this.colorFilter : (DrawColorFilter) this.painterDelegate.colorFilterState.getValue();
        boolean shouldMirror = (Boolean) this.autoMirrorState.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl;

        if (shouldMirror) {
            // Flip horizontally around the center for right-to-left layouts
            long size = scope.getCenter();
            CanvasDrawContext drawContext = scope.getDrawContext();
            long savedCanvas = drawContext.getSize();
            // The canvas is saved before scaling; the size captured above is handed to
            // FieldUtils.restore in finally, so that step runs even when draw throws.
            drawContext.getCanvas().save();

            try {
                ((TaggedHolder) drawContext.transform).scale(-1.0F, 1.0F, size);
                this.painterDelegate.draw(scope, this.alpha, filter);
            } finally {
                FieldUtils.restore(drawContext, savedCanvas);
            }
        } else {
            this.painterDelegate.draw(scope, this.alpha, filter);
        }

        // The result is unused; the call only reads dirtyState.
        this.dirtyState.getValue();
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Sizes) this.intrinsicSizeState.getValue()).packedValue;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(DrawColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
