package unnamed;

import java.lang.reflect.Type;

public final class HistogramSerializer implements JsonCodec {
    @Override
    public final JsonValue serialize(Object src, Type typeOfSrc, AppServiceHelper context) {
        SaveBytesStats histogram = (SaveBytesStats) src;
        // Null maps to null in both directions; otherwise only the histogram is written.
        if (histogram != null) {
            final JsonMap obj = new JsonMap();
            obj.put("saveBytesHistogram", histogram.getSaveBytesHistogram());
            return obj;
        } else {
            return null;
        }
    }

    @Override
    public final Object deserialize(JsonValue json, Type typeOfT, final AppServiceHelper context) {
        if (json != null) {
            // Deserialization assumes the JSON value is an object.
            return new ParsedSaveBytesStats((JsonMap) json);
        } else {
            return null;
        }
    }
}
