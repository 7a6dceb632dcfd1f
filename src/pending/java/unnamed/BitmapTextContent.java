/*
 * Content-entry contract that exposes a bitmap and a text, plus a shared DEFAULT_OPTIONS constant
 * set to ApiClientHolder.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTextContent extends ContentEntry {
    public static final ApiClientHolder DEFAULT_OPTIONS = ApiClientHolder.INSTANCE;

    Bitmap getBitmap();

    String getText();
}
