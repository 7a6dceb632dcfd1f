/*
 * Turns a trace-route record into JSON: first a base object built with the record's metadata, then
 * the trace-specific fields. Nested values go through the Gson held in serializerHolder, each with
 * its declared class. A null record or a null base object gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;

import java.lang.reflect.Type;

public final class TraceRouteSerializer implements JsonSerializer {
    public static final AdInfoSerializer DEFAULT = new AdInfoSerializer(-1);
    public static final LazyValue2 serializerHolder;

    static {
        SerializerProvider provider = new SerializerProvider(13);
        serializerHolder = new LazyValue2(provider);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        TraceRouteRecord traceRouteRecord = (TraceRouteRecord) obj;
        if (traceRouteRecord != null) {
            // The record must also be a MetadataRecord and, further down, a TraceRouteEntity, or
            // the casts fail.
            RecordMetadata metadata = ((MetadataRecord) traceRouteRecord).metadata;
            // A serializer configured like DEFAULT is given this record's metadata before it builds
            // the base object.
            AdInfoSerializer serializer = new AdInfoSerializer(-1);
            serializer.metadata = metadata;
            // If toJsonObject returns null, the whole result is null and no trace fields are
            // added.
            JsonObject json = serializer.toJsonObject(traceRouteRecord);
            if (json != null) {
                TraceRouteEntity demoteToImageAd = (TraceRouteEntity) traceRouteRecord;
                // Z() must not return null; an empty string leaves out hostTestId.
                String hostTestId = demoteToImageAd.Z();
                if (hostTestId.length() > 0) {
                    json.addProperty("hostTestId", hostTestId);
                }
                // origin and ipVersion are always written, each taking the value field of what
                // o1() and C() return.
                json.addProperty("origin", demoteToImageAd.o1().value);
                OpinionScore opinionScore = demoteToImageAd.P();
                if (opinionScore != null) {
                    // The optional parts (opinionScore, result, error and analysis) are added only
                    // when non-null; params is always written.
                    json.add("opinionScore", ((Gson) serializerHolder.getValue()).toJsonTree(opinionScore, OpinionScore.class));
                }
                json.addProperty("ipVersion", demoteToImageAd.C().value);
                json.addProperty("destination", demoteToImageAd.D());
                // Passing the class fixes which adapter Gson uses for the nested tree.
                json.add("params", ((Gson) serializerHolder.getValue()).toJsonTree(demoteToImageAd.getParams(), TraceRouteParams.class));
                TraceRouteResult result = demoteToImageAd.t();
                if (result != null) {
                    json.add("result", ((Gson) serializerHolder.getValue()).toJsonTree(result, TraceRouteResult.class));
                }
                TraceRouteError error = demoteToImageAd.B();
                if (error != null) {
                    json.add("error", ((Gson) serializerHolder.getValue()).toJsonTree(error, TraceRouteError.class));
                }
                TraceRouteAnalysis analysis = demoteToImageAd.E();
                if (analysis != null) {
                    json.add("analysis", ((Gson) serializerHolder.getValue()).toJsonTree(analysis, TraceRouteAnalysis.class));
                }
                return json;
            }
        }
        return null;
    }
}
