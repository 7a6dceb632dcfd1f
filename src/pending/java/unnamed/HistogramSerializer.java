/*
 * Gson codec for save-bytes statistics. Serializing puts the histogram under the
 * saveBytesHistogram key. Deserializing wraps the incoming element in ParsedSaveBytesStats. A null
 * input gives null in both directions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class HistogramSerializer implements JsonCodec {
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        SaveBytesStats histogram = (SaveBytesStats) src;
        if (histogram != null) {
            final JsonMap obj = new JsonMap();
            obj.put("saveBytesHistogram", histogram.getSaveBytesHistogram());
            return obj;
        } else {
            return null;
        }
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, final JsonDeserializationContext context) {
        if (json != null) {
            // The element is cast to JsonMap, so any other JsonElement type throws
            // ClassCastException.
            return new ParsedSaveBytesStats((JsonMap) json);
        } else {
            return null;
        }
    }
}
