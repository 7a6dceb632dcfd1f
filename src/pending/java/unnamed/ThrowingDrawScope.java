/*
 * A DrawTarget whose 19 operations all throw UnsupportedOperationException, covering clipping,
 * transforms, every draw call, save, restore, flush and reset alike. It holds no state, so the
 * single shared INSTANCE serves all callers. Any code path that reaches it fails at its first call
 * instead of silently drawing nothing.
 */
package unnamed;

public final class ThrowingDrawScope implements DrawTarget {
    /**
     * The class holds no state, so one shared instance is enough.
     */
    public static final ThrowingDrawScope INSTANCE = new ThrowingDrawScope();

    /**
     * Clipping fails just as drawing does, so even setting up a clip region before drawing throws.
     */
    @Override
    public final void clipPath(CanvasPath path) { throw new UnsupportedOperationException(); }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) { throw new UnsupportedOperationException(); }

    @Override
    public final void concatMatrix(float[] matrix) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawCircle(float f, long j, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawImage(CanvasImage image, long j, long j2, long j3, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawLine(long j, long j2, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawPath(CanvasPath path, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawImageAtOrigin(CanvasImage image, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void drawText(TextBlock staticText, CanvasPaint style) { throw new UnsupportedOperationException(); }

    /**
     * flush and reset also throw, so cleanup after drawing cannot call them on this target either.
     */
    @Override
    public final void flush() { throw new UnsupportedOperationException(); }

    @Override
    public final void reset() { throw new UnsupportedOperationException(); }

    @Override
    public final void restore() { throw new UnsupportedOperationException(); }

    @Override
    public final void rotate(float f) { throw new UnsupportedOperationException(); }

    /**
     * save throws before anything is pushed, so no restore can pair with it.
     */
    @Override
    public final void save() { throw new UnsupportedOperationException(); }

    @Override
    public final void scale(float f, float f2) { throw new UnsupportedOperationException(); }

    @Override
    public final void skew(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void transform(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint) { throw new UnsupportedOperationException(); }

    @Override
    public final void translate(float f, float f2) { throw new UnsupportedOperationException(); }
}
