/*
 * Converts probe results to and from JSON for Gson. The shared LazyGsonAdapter handles the common
 * fields, and the probeList array is handled here. Serialization takes the delegate's JsonObject
 * and adds probeList, encoded by a private Gson built from a GsonBuilder that is given a
 * ResponseAdapter for ProbeType. Deserialization wraps the raw JsonObject together with the
 * delegate's ProbeSummary in a ProbeResultHolder. The private Gson and the list Type are built
 * once, when the class loads.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ProbeResultAdapter implements JsonSerializer, JsonDeserializer {
    public static final LazyGsonAdapter adapter = new LazyGsonAdapter();
    public static final Gson gson;
    public static final Type probeType;

    public static final class ResponseAdapter implements JsonSerializer, JsonDeserializer {
        @Override
        public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
            if (jsonElement != null) {
                // Any non-null element is cast to JsonObject, so a JSON array or primitive here
                // throws ClassCastException.
                return new ResponseHolder((JsonObject) jsonElement);
            }
            return null;
        }

        @Override
        public final JsonElement serialize(Object value, Type type, JsonSerializationContext jsonContext) {
            // Only ProbeType values fit this cast, and a null value produces a null element
            // instead of an empty object.
            ProbeType response = (ProbeType) value;
            if (response != null) {
                JsonObject jsonObject = new JsonObject();
                // Each ProbeType is reduced to these four status and timing properties, and
                // nothing else about it is written.
                jsonObject.addProperty("statusCode", response.getStatusCode());
                jsonObject.addProperty("statusMessage", response.getStatusMessage());
                jsonObject.addProperty("timeToFirstByte", response.getTimeToFirstByte());
                jsonObject.addProperty("responseEndTime", response.getResponseEndTime());
                return jsonObject;
            }
            return null;
        }
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.d(ProbeType.class, new ResponseAdapter());
        gson = gsonBuilder.a();
        // The anonymous TypeToken subclass keeps the generic List<ProbeType> type, which a plain
        // class literal would lose.
        Type type = new TypeToken<List<ProbeType>>() {}.getType();
        probeType = type;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
        if (jsonElement != null) {
            ProbeSummary summary = (ProbeSummary) adapter.deserialize(jsonElement, type, jsonContext);
            // If the delegate returns no summary, no holder is built and the result is null.
            if (summary != null) {
                return new ProbeResultHolder((JsonObject) jsonElement, summary);
            }
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext jsonContext) {
        ProbeInfo probeInfo = (ProbeInfo) value;
        if (probeInfo != null) {
            JsonObject jsonObject = (JsonObject) adapter.serialize(probeInfo, type, jsonContext);
            // probeList is added only when the delegate produced an object; otherwise the whole
            // result is null.
            if (jsonObject != null) {
                List list = probeInfo.getProbeList();
                jsonObject.add("probeList", gson.o(list, probeType));
                return jsonObject;
            }
        }
        return null;
    }
}
