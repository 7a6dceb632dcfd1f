/*
 * Converts a VideoSyncable into a JSON object. A shared EventualDatableKpiSerializer, adjusted by
 * the item's policy, writes the common fields. This class then adds hostTestId, origin, an
 * optional opinion score and the video analysis. Nested objects use a Gson built once from
 * VideoInfoClassesProvider through the Companion.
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
import com.zalrobex.weplansdk.VideoAnalysis;
import com.zalrobex.weplansdk.VideoSyncable;

import java.lang.reflect.Type;

public final class VideoInfoSyncableSerializer implements JsonSerializer {

    public static final VideoInfoSerializerCompanion Companion = new VideoInfoSerializerCompanion(null);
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
    private static final Lazy lazyClasses = LazyKt.lazy(VideoInfoClassesProvider.INSTANCE);

    public JsonElement serializeVideoInfo(VideoSyncable videoTest, Type type, JsonSerializationContext jsonSer) {
        // A null item gives null output.
        if (videoTest == null) {
            return null;
        }
        // A null base object ends the call with null before any video fields are added.
        JsonObject data = (JsonObject) defaultSerializer.withPolicy(videoTest.getSerializationPolicy()).serialize(videoTest, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = videoTest.getHostTestId();
        // An empty host test id is skipped.
        if (hostTestId.length() > 0) {
            data.addProperty("hostTestId", hostTestId);
        }
        // Origin is read without a null check.
        data.addProperty("origin", videoTest.getOrigin().getValue());
        OpinionScore opinionScore = videoTest.getOpinionScore();
        if (opinionScore != null) {
            data.add("opinionScore", VideoInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(opinionScore, OpinionScore.class));
        }
        // The analysis is always written, under the key videoAnalisis with VideoAnalysis as the
        // declared type. A null analysis becomes JSON null.
        data.add("videoAnalisis", VideoInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(videoTest.getVideoAnalysis(), VideoAnalysis.class));
        return data;
    }

    @Override
    public JsonElement serialize(Object videoInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException for anything that is not a VideoSyncable.
        return serializeVideoInfo((VideoSyncable) videoInfo, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    public static final class VideoInfoSerializerCompanion {
        private VideoInfoSerializerCompanion() {

        }

        public VideoInfoSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The first access builds the Gson; later accesses return the cached instance.
         */
        private final Gson getSerializer() {
            Lazy classes = VideoInfoSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(VideoInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
