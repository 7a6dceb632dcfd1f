/*
 * Implements the CanvasOps drawing interface on top of an android.graphics.Canvas stored in a
 * public, mutable field, so callers assign canvas before they issue any calls. Each operation
 * forwards to the matching Canvas method. Points and sizes arrive packed into single longs and are
 * unpacked here. Paint comes either from the Decoder's paint field or from PaintHelpers.asPaint.
 * Calls to save and saveLayer must be paired with restore by the caller, just as on Canvas. Two
 * Rect objects are created on first use and reused by every later drawImageRect call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements CanvasOps {

    /**
     * Starts as CanvasDefaults.PLACEHOLDER; every method draws onto whichever Canvas this field
     * holds at the moment of the call.
     */
    public Canvas canvas = CanvasDefaults.PLACEHOLDER;
    /**
     * Both rectangles are allocated together on the first drawImageRect call, so dstRect is
     * non-null whenever srcRect is; their contents are overwritten on each call.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void drawImage(BitmapImage image, Decoder decoder) {
        // The bitmap's top-left corner goes at the current origin; translate, scale and concat
        // decide where it lands on screen.
        this.canvas.drawBitmap(AppUtils.unwrapBitmap(image), (float) 0, (float) 0, PaintHelpers.asPaint(decoder));
    }

    @Override
    public final void scale(float x, float y) {
        this.canvas.scale(x, y);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    // Offsets are packed as two 32-bit float bit patterns: x in the high half, y in the low half
    @Override
    public final void drawCircle(float radius, long center, Decoder decoder) {
        // Example: center 0x4120000042C80000 gives x = 10.0f from the high 32 bits and y = 100.0f
        // from the low 32 bits kept by the mask.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) decoder.paint);
    }

    // Offsets and sizes are packed as two 32-bit ints: the first in the high half, the second in the low half
    @Override
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, Decoder decoder) {
        // Checking only srcRect is enough because both rectangles are created in the same step.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = AppUtils.unwrapBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        // Right and bottom add the packed width and height to left and top; for example, offset
        // (5,10) and size (20,30) give Rect(5,10,25,40).
        int i = (int) (srcOffset >> 32);
        rect.left = i;
        int i2 = (int) (srcOffset & 4294967295L);
        rect.top = i2;
        rect.right = i + ((int) (srcSize >> 32));
        rect.bottom = i2 + ((int) (srcSize & 4294967295L));
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at 0,0 and spans dstSize, so its position on the canvas
        // comes only from the current transform.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        // The pixels inside rect are scaled to fill rect2.
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) decoder.paint);
    }

    @Override
    public final void drawPath(PathHolder path, Decoder decoder) {
        Canvas canvas = this.canvas;
        // The parameter is already typed PathHolder, so this test fails only for null; a null path
        // logs an error and draws nothing.
        if (path instanceof PathHolder) {
            canvas.drawPath(path.path, PaintHelpers.asPaint(decoder));
            return;
        }
        Logger5.error("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float xRadius, float yRadius, Decoder decoder) {
        this.canvas.drawRoundRect(left, top, right, bottom, xRadius, yRadius, (Paint) decoder.paint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, Decoder decoder) {
        // Both endpoints are packed the same way as drawCircle's center, with the x float bits in
        // the high half and the y float bits in the low half.
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (Paint) decoder.paint);
    }

    @Override
    public final void disableZ() {
        CommonUtils.setReorderEnabled(this.canvas, false);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, Decoder decoder) {
        this.canvas.drawRect(left, top, right, bottom, PaintHelpers.asPaint(decoder));
    }

    @Override
    public final void concat(float[] matrix) {
        // An identity matrix is skipped, so no Matrix is allocated for a no-op; otherwise a new
        // Matrix receives the float values and is concatenated onto the current transform.
        if (!SharedHelpers.isIdentityMatrix(matrix)) {
            Matrix matrix2 = new Matrix();
            FileHelper.setValues(matrix2, matrix);
            this.canvas.concat(matrix2);
        }
    }

    @Override
    public final void clipPath(PathHolder path) {
        Canvas canvas = this.canvas;
        // As in drawPath, only a null path fails this test; a valid path is intersected with the
        // current clip.
        if (path instanceof PathHolder) {
            canvas.clipPath(path.path, Region.Op.INTERSECT);
            return;
        }
        Logger5.error("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int edgeAlias) {
        // An edgeAlias of 0 cuts the rectangle out of the clip; any other value intersects the
        // clip with it.
        this.canvas.clipRect(left, top, right, bottom, edgeAlias == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(RectF2 bounds, Decoder decoder) {
        // The last argument goes to Canvas's saveFlags parameter; the layer is composited with the
        // decoder's paint when the matching restore runs.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) decoder.paint, 31);
    }

    @Override
    public final void enableZ() {
        CommonUtils.setReorderEnabled(this.canvas, true);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Decoder decoder) {
        // Because useCenter is false, the arc is drawn as an open curve rather than a wedge closed
        // to the center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) decoder.paint);
    }
}
