/*
 * Gson serializer and deserializer for content that carries a bitmap. Serializing starts from
 * ErrorListCodec's JSON form and adds the bitmap under Snapshot as Base64-encoded PNG.
 * Deserializing hands the whole JSON object to BitmapMetadata and BitmapItem.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;

public final class SnapshotAdapter implements JsonSerializer, JsonDeserializer {
    public static final ErrorListCodec snapshotHelper = new ErrorListCodec();

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        BitmapTextContent bitmapTextContent = (BitmapTextContent) o;
        JsonObject jsonObject = ErrorListCodec.toJsonObject(bitmapTextContent);
        // With null content or no bitmap, the object from toJsonObject is returned without a
        // Snapshot property.
        if (bitmapTextContent != null) {
            Bitmap bitmap = bitmapTextContent.getBitmap();
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so compress ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
                String encodeToString = Base64.encodeToString(byteArray, 0);
                jsonObject.addProperty("Snapshot", encodeToString);
            }
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        BitmapMetadata metadata = null;
        // A null element gives null; any other element is cast to JsonObject, so a JSON array or
        // primitive fails with ClassCastException.
        if (jsonElement != null) {
            metadata = new BitmapMetadata((JsonObject) jsonElement);
        }
        if (metadata != null) {
            return new BitmapItem(metadata, (JsonObject) jsonElement);
        }
        return null;
    }
}
