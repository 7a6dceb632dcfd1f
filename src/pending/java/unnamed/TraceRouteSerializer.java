package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;

import java.lang.reflect.Type;

public final class TraceRouteSerializer implements JsonSerializer2 {
    public static final AdInfoSerializer DEFAULT = new AdInfoSerializer(-1);
    public static final LazyValue2 serializerHolder;

    static {
        SerializerProvider provider = new SerializerProvider(13);
        serializerHolder = new LazyValue2(provider);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        TraceRouteRecord traceRouteRecord = (TraceRouteRecord) obj;
        // A null record, or a null base object from toJsonObject, yields null.
        if (traceRouteRecord != null) {
            RecordMetadata metadata = ((MetadataRecord) traceRouteRecord).metadata;
            // The shared DEFAULT serializer is given this record's metadata before it builds the
            // base object.
            AdInfoSerializer serializer = DEFAULT;
            serializer.metadata = metadata;
            JsonObject json = serializer.toJsonObject(traceRouteRecord);
            if (json != null) {
                // The record must also be a TraceRouteEntity, otherwise this cast throws.
                TraceRouteEntity demoteToImageAd = (TraceRouteEntity) traceRouteRecord;
                String hostTestId = demoteToImageAd.Z();
                // hostTestId is written only when non-empty. origin and ipVersion are written as
                // numeric codes.
                if (hostTestId.length() > 0) {
                    json.addString("hostTestId", hostTestId);
                }
                json.addInt(demoteToImageAd.o1().value, "origin");
                OpinionScore opinionScore = demoteToImageAd.P();
                if (opinionScore != null) {
                    // opinionScore, result, error and analysis are optional and are added only
                    // when non-null. destination and params are always written.
                    json.addElement("opinionScore", ((JsonBuilder) serializerHolder.getValue()).toJsonTree(opinionScore, OpinionScore.class));
                }
                json.addInt(demoteToImageAd.C().value, "ipVersion");
                json.addString("destination", demoteToImageAd.D());
                json.addElement("params", ((JsonBuilder) serializerHolder.getValue()).toJsonTree(demoteToImageAd.getParams(), TraceRouteParams.class));
                TraceRouteResult result = demoteToImageAd.t();
                if (result != null) {
                    json.addElement("result", ((JsonBuilder) serializerHolder.getValue()).toJsonTree(result, TraceRouteResult.class));
                }
                TraceRouteError error = demoteToImageAd.B();
                if (error != null) {
                    json.addElement("error", ((JsonBuilder) serializerHolder.getValue()).toJsonTree(error, TraceRouteError.class));
                }
                TraceRouteAnalysis analysis = demoteToImageAd.E();
                if (analysis != null) {
                    json.addElement("analysis", ((JsonBuilder) serializerHolder.getValue()).toJsonTree(analysis, TraceRouteAnalysis.class));
                }
                return json;
            }
        }
        return null;
    }
}
