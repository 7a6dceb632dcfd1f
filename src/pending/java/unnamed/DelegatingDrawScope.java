/*
 * Wraps another DrawingScope and forwards every drawing, unit-conversion and context call to it
 * unchanged, except getSize, which returns a value captured at construction. Several forwarding
 * methods call getClass on reference arguments first, so a null argument there throws
 * NullPointerException before the delegate is reached.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawingScope {
    public final DrawingScope delegate;
    /**
     * Not final; whatever is written here is what getSize returns.
     */
    public long cachedSize;

    public DelegatingDrawScope(DrawingScope de) {
        this.delegate = de;
        // Comes from the interface's default getSize run on this wrapper, not from the delegate's
        // getSize. delegate is assigned first, so any call that default makes back into this
        // wrapper already reaches the delegate.
        this.cachedSize = DrawingScope.super.getSize();
    }

    @Override
    public final void drawArcShape(long value, float color, float size, long steps, long selected, PaintStyle startOffset) {
        // getClass serves as the null check: a null startOffset throws before anything is
        // forwarded.
        startOffset.getClass();
        this.delegate.drawArcShape(value, color, size, steps, selected, startOffset);
    }

    @Override
    public final void drawSegment(int mode, long points, long start, long end) {
        this.delegate.drawSegment(mode, points, start, end);
    }

    @Override
    public final long dpToSp(float v) {
        return this.delegate.dpToSp(v);
    }

    @Override
    public final float intToDp(int v) {
        return this.delegate.intToDp(v);
    }

    @Override
    public final float dpToPx(float v) {
        return this.delegate.dpToPx(v);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void drawCircleShape(float radius, long offset, long color) {
        this.delegate.drawCircleShape(radius, offset, color);
    }

    @Override
    public final void drawRectShape(long brush, long targetFont, long size, long alpha, PaintStyle end) {
        this.delegate.drawRectShape(brush, targetFont, size, alpha, end);
    }

    @Override
    public final float pxToDp(float density) {
        return this.delegate.pxToDp(density);
    }

    @Override
    public final void drawPathWithBrush(ShapePath image, PaintBrush topLeft, float blendMode, PaintStyle filterSize, int brush) {
        // A null image, topLeft or filterSize throws here, in that order, before the delegate is
        // called.
        image.getClass();
        topLeft.getClass();
        filterSize.getClass();
        this.delegate.drawPathWithBrush(image, topLeft, blendMode, filterSize, brush);
    }

    @Override
    public final DrawContextHolder getDrawContext() {
        return this.delegate.getDrawContext();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long getSize() {
        return this.cachedSize;
    }

    @Override
    public final LayoutOrientation getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final void drawImageSection(BitmapImage image, long srcSize, long srcOffset, long targetPoolIndex, float blurRadius, ColorFilterSpec colorFilter, int targetPoolSize) {
        // Only image is null-checked; a null colorFilter is passed on as it is.
        image.getClass();
        this.delegate.drawImageSection(image, srcSize, srcOffset, targetPoolIndex, blurRadius, colorFilter, targetPoolSize);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long pxToSp(float width) {
        return this.delegate.pxToSp(width);
    }

    @Override
    public final long getCenter() {
        // Comes from the delegate and does not read cachedSize.
        return this.delegate.getCenter();
    }

    @Override
    public final long dpSizeToSize(long ms) {
        return this.delegate.dpSizeToSize(ms);
    }

    @Override
    public final void drawPathWithColor(ShapePath path, long offset, PaintStyle selected) {
        // A null path or a null selected throws before forwarding.
        path.getClass();
        selected.getClass();
        this.delegate.drawPathWithColor(path, offset, selected);
    }

    @Override
    public final void drawLineSegment(long brush, long startOffset, long alpha, float colorFilter, int targetArgbPixels, LineEffect style) {
        this.delegate.drawLineSegment(brush, startOffset, alpha, colorFilter, targetArgbPixels, style);
    }

    @Override
    public final long sizeToDpSize(long color) {
        return this.delegate.sizeToDpSize(color);
    }

    @Override
    public final float spToPx(long value) {
        return this.delegate.spToPx(value);
    }

    @Override
    public final float spToDp(long amount) {
        return this.delegate.spToDp(amount);
    }
}
