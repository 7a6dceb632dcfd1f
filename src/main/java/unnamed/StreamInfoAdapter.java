/*
 * Converts transfer measurements to and from Gson JSON trees. serialize writes a snapshot's
 * timings, byte count, header list and packet-gap statistics as one flat object. deserialize
 * passes the whole JSON object to a RequestMetrics constructor. Headers go through a second Gson
 * built once in the static block. Its nested HeaderAdapter writes each HeaderEntry as a name/value
 * object and reads such objects back as HeaderInfo.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamInfoAdapter implements JsonSerializer, JsonDeserializer {
    public static final Type headerType;
    public static final Gson adapter;

    /**
     * Registered only on the static header Gson, so it is used for header list elements and not
     * for the outer object.
     */
    public static final class HeaderAdapter implements JsonSerializer, JsonDeserializer {
        @Override
        public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
            // Throws ClassCastException if src is not a HeaderEntry; a null src passes the cast
            // and gives a null result.
            HeaderEntry httpHeader = (HeaderEntry) src;
            if (httpHeader != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name", httpHeader.getName());
                jsonObject.addProperty("value", httpHeader.getValue());
                return jsonObject;
            }
            return null;
        }

        @Override
        public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
            if (jsonElement != null) {
                // The element must be a JSON object; an array or primitive fails this cast with
                // ClassCastException.
                return new HeaderInfo((JsonObject) jsonElement);
            }
            return null;
        }
    }

    static {
        // Declared as List<HeaderEntry> so Gson serializes the list with HeaderEntry as its
        // element type, which is the type HeaderAdapter is registered for.
        headerType = TypeToken.getParameterized(List.class, HeaderEntry.class).getType();
        GsonBuilder config = new GsonBuilder();
        config.registerTypeAdapter(HeaderEntry.class, new HeaderAdapter());
        adapter = config.create();
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (jsonElement != null) {
            // As in HeaderAdapter, a non-object element fails the cast with ClassCastException.
            return new RequestMetrics((JsonObject) jsonElement);
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // Throws ClassCastException if src is not a TransferMetrics; null passes the cast and
        // yields a null result.
        TransferMetrics snapshot = (TransferMetrics) src;
        if (snapshot == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("streamId", snapshot.getStreamId());
        jsonObject.addProperty("chunkId", snapshot.getChunkId());
        jsonObject.addProperty("timeToFirstByte", snapshot.getTimeToFirstByte());
        long timeToFirstBodyByte = snapshot.getTimeToFirstBodyByte();
        // A negative value means no body byte was measured.
        if (timeToFirstBodyByte >= 0) {
            // Reached only for 0 or more; for example, -1 leaves no timeToFirstBodyByte key in the
            // output at all.
            jsonObject.addProperty("timeToFirstBodyByte", timeToFirstBodyByte);
        }
        jsonObject.addProperty("timeToLastByte", snapshot.getTimeToLastByte());
        jsonObject.addProperty("bytes", snapshot.getBytes());
        List headers = snapshot.getHeaders();
        // Uses the static header Gson rather than the caller's context, so HeaderAdapter applies
        // even if the outer Gson has no HeaderEntry adapter registered.
        jsonObject.add("headers", adapter.toJsonTree(headers, headerType));
        jsonObject.addProperty("headersTime", snapshot.getHeadersTime());
        jsonObject.addProperty("slowStartTime", snapshot.getSlowStartTime());
        jsonObject.addProperty("packagesCount", snapshot.getPackagesCount());
        jsonObject.addProperty("timeBetweenPackagesSumMicros", snapshot.getTimeBetweenPackagesSumMicros());
        jsonObject.addProperty("timeBetweenPackagesAverageMicros", snapshot.getTimeBetweenPackagesAverageMicros());
        jsonObject.addProperty("timeBetweenPackagesStDevMicros", snapshot.getTimeBetweenPackagesStDevMicros());
        jsonObject.addProperty("timeBetweenPackagesMinMicros", snapshot.getTimeBetweenPackagesMinMicros());
        jsonObject.addProperty("timeBetweenPackagesMaxMicros", snapshot.getTimeBetweenPackagesMaxMicros());
        return jsonObject;
    }
}
