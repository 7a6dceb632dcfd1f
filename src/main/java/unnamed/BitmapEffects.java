package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Adds the overlay's drop shadow (the same 3 px, 1/1 offset, black shadow as its text) to an icon.
 */
public final class BitmapEffects {
    private BitmapEffects() {
    }

    public static Bitmap withShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShadowLayer(3.0f, 1.0f, 1.0f, 0xff000000);
        new Canvas(result).drawBitmap(bitmap, 0f, 0f, paint);
        return result;
    }
}
