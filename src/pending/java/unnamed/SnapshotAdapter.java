package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public final class SnapshotAdapter implements n {
    public static final ErrorListCodec snapshotHelper = new ErrorListCodec();

    @Override
    public final cy2 a(Object o, Type type, kc2 context) {
        BitmapTextContent bitmapTextContent = (BitmapTextContent) o;
        ly2 jsonObject = ErrorListCodec.toJsonObject(bitmapTextContent);
        if (bitmapTextContent != null) {
            Bitmap bitmap = bitmapTextContent.getBitmap();
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                String encodeToString = Base64.encodeToString(byteArray, 0);
                jsonObject.v("Snapshot", encodeToString);
            }
        }
        return jsonObject;
    }

    @Override
    public final Object b(cy2 jsonElement, Type type, kc2 context) {
        BitmapMetadata metadata = null;
        if (jsonElement != null) {
            metadata = new BitmapMetadata((ly2) jsonElement);
        }
        if (metadata != null) {
            return new BitmapItem(metadata, (ly2) jsonElement);
        }
        return null;
    }
}
