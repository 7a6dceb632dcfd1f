/*
 * Draw callback that paints a brush in one of three ways: over the full size when stroked, clipped
 * to an inset rectangle when the size's width is below the progress value, or scaled by progress
 * with the stored size, fill size and shape otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawStrokeAction implements Function1 {
    public final boolean $stroked;
    public final Brush $brush;
    public final long $downSize;
    public final long $fillSize;
    public final float $progress;
    public final float $radius;
    public final long $size;
    public final Shape $shape;

    public DrawStrokeAction(boolean z, ColorBrush brush, long j, float f, float f2, long j2, long j3, Shape shape) {
        this.$stroked = z;
        this.$brush = brush;
        this.$downSize = j;
        this.$progress = f;
        this.$radius = f2;
        this.$size = j2;
        this.$fillSize = j3;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.flush();
        DrawContext drawContext = drawScope.drawContext;
        boolean z = this.$stroked;
        Brush brush = this.$brush;
        long j = this.$downSize;
        if (z) {
            DrawUtils.drawWithBrush(drawScope, brush, 0L, 0L, j, null, 246);
        } else {
            // The width is the float held in the high 32 bits of the packed size.
            if (Float.intBitsToFloat((int) (j >> 32)) < this.$progress) {
                // The clip rectangle is inset by radius on every side; for a 100 by 50 canvas and
                // radius 4 it spans 4,4 to 96,46.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - this.$radius;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - this.$radius;
                CanvasWrapper canvasWrapper = drawContext.canvasWrapper;
                long savedSize = canvasWrapper.getSize();
                // Saving before the clip and restoring in finally keeps the clip from affecting
                // later drawing even if the draw throws.
                canvasWrapper.getCanvas().save();
                try {
                    ((CanvasWrapper) ((TaggedHolder) canvasWrapper.holder).second).getCanvas().clipRect(this.$radius, this.$radius, intBitsToFloat, intBitsToFloat2, 0);
                    DrawUtils.drawWithBrush(drawScope, brush, 0L, 0L, j, null, 246);
                } finally {
                    ArrayFactory.restoreCanvas(canvasWrapper, savedSize);
                }
            } else {
                // SizeMath.scale applies progress to the packed size before the shaped draw.
                long scaledSize = SizeMath.scale(j, this.$progress);
                DrawUtils.drawWithBrush(drawScope, brush, this.$size, this.$fillSize, scaledSize, this.$shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
