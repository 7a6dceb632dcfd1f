/*
 * Draws a row of count pill-shaped cells, each of the packed size, starting at startX and centred
 * vertically on centerY. Half the height is used as every corner radius, so the ends are fully
 * round. A simple rounded rect becomes one drawRoundRect call; otherwise the rect's path is drawn
 * at a translated origin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasDrawTask implements Action {

    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int startX;
    public final float centerY;

    public CanvasDrawTask(ChartRenderer renderer, long size, int count, Canvas canvas, Paint paint, int startX, float centerY) {
        this.size = size;
        this.count = count;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = startX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        long packedSize = this.size;
        // Sizes.height reads the height out of the packed size. For example, a height of 16 gives
        // a radius of 8.
        float radius = Sizes.height(packedSize) / 2.0f;
        // Same radius packed for both axes
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
        RoundedRect roundRect = AutoRevokeHelper.roundRectOf(CommonUtils.rectOf(0L, packedSize), cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        new OutlineShape(roundRect);
        int count = this.count;
        int startX = this.startX;
        float centerY = this.centerY;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float height = roundRect.getHeight();
        if (AutoRevokeHelper.isSimple(roundRect)) {
            // Takes the x radius of the top-left corner from the high 32 bits and uses it for both
            // drawRoundRect radii.
            float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
            // One rect spans all cells: its right edge is startX plus width times count. For
            // example, width 10, count 3 and startX 5 give a right edge of 35.
            canvas.drawRoundRect(startX, centerY - (roundRect.getHeight() / 2.0f), (roundRect.getWidth() * count) + startX, (roundRect.getHeight() / 2.0f) + centerY, intBitsToFloat, intBitsToFloat, paint);
        } else {
            CellIdentity2Builder path = PathFactory.create();
            CellIdentity2Builder.addRoundRect(path, roundRect);
            // save and restore bracket the translate, so later draws on this canvas keep their
            // original origin.
            canvas.save();
            canvas.translate(startX, centerY - (height / 2.0f));
            canvas.drawPath(path.path, paint);
            canvas.restore();
        }
        return UnitValue.INSTANCE;
    }
}
