/*
 * Converts a WebSyncable into a JSON object. A shared EventualDatableKpiSerializer, adjusted by
 * the item's policy, writes the common fields. This class then adds hostTestId, origin, an
 * optional opinion score and the web analysis. Nested objects use a Gson built once from
 * WebInfoClassesProvider through the Companion.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.WebSyncable;

import java.lang.reflect.Type;

public final class WebInfoSyncableSerializer implements JsonSerializer {

    public static final WebInfoSerializerCompanion Companion = new WebInfoSerializerCompanion(null);
    /**
     * Shared and not changed in this file; each call applies the item's policy with withPolicy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    /**
     * The Gson is built lazily on first use, with Kotlin's default synchronized mode.
     */
    private static final Lazy lazyClasses = LazyKt.lazy(WebInfoClassesProvider.INSTANCE);

    public JsonElement serializeWebInfo(WebSyncable webTest, Type type, JsonSerializationContext jsonSer) {
        // A null item gives null output.
        if (webTest == null) {
            return null;
        }
        // A null base object ends the call with null before any web fields are added.
        JsonObject data = (JsonObject) defaultSerializer.withPolicy(webTest.getSerializationPolicy()).serialize(webTest, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = webTest.getHostTestId();
        // An empty host test id is skipped.
        if (hostTestId.length() > 0) {
            data.addProperty("hostTestId", hostTestId);
        }
        // Origin is read without a null check.
        data.addProperty("origin", webTest.getOrigin().getValue());
        OpinionScore opinionScore = webTest.getOpinionScore();
        if (opinionScore != null) {
            data.add("opinionScore", WebInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(opinionScore, OpinionScore.class));
        }
        // The analysis is always written under webAnalysis, with AnalysisResult as the declared
        // type. A null analysis becomes JSON null.
        data.add("webAnalysis", WebInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(webTest.getWebAnalysis(), AnalysisResult.class));
        return data;
    }

    @Override
    public JsonElement serialize(Object webInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException for anything that is not a WebSyncable.
        return serializeWebInfo((WebSyncable) webInfo, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    public static final class WebInfoSerializerCompanion {
        private WebInfoSerializerCompanion() {

        }

        public WebInfoSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The first access builds the Gson; later accesses return the cached instance.
         */
        private final Gson getSerializer() {
            Lazy classes = WebInfoSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(WebInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
