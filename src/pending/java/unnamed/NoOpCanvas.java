/*
 * Stands in for a canvas that refuses all work: each CanvasApi method, from clipping and
 * transforms to drawing and layer saves, throws UnsupportedOperationException, so any code path
 * that draws through it fails at its first call.
 */
package unnamed;

public final class NoOpCanvas implements CanvasApi {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final NoOpCanvas INSTANCE = new NoOpCanvas();

    /**
     * Clipping throws just as drawing does, so this canvas cannot even be used to narrow a region
     * before passing it on.
     */
    @Override // unnamed.CanvasApi
    public final void clipPath(PathHandle path) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * Transform calls such as concatMatrix, rotate, scale and translate also throw, so coordinates
     * can never be set up here.
     */
    @Override // unnamed.CanvasApi
    public final void concatMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * Z toggling throws as well; neither disableZ nor enableZ may be called on this canvas.
     */
    @Override // unnamed.CanvasApi
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawCircle(float radius, long center, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawCurve(float f, float f2, float f3, float f4, float f5, float f6, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawImage(ImageHandle image, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstSize, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawLine(long start, long end, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawPath(PathHandle path, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void drawRect(float left, float top, float right, float bottom, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    /**
     * Because save and restore both throw, no save and restore pair can be opened or closed on
     * this canvas.
     */
    @Override // unnamed.CanvasApi
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void save() {
        throw new UnsupportedOperationException();
    }

    /**
     * saveLayer throws before touching bounds or paint, so passing null for either still ends in
     * the same exception.
     */
    @Override // unnamed.CanvasApi
    public final void saveLayer(RectF2 bounds, Decoder paint) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CanvasApi
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

}
