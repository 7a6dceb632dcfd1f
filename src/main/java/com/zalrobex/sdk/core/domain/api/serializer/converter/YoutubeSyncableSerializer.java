package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.YoutubeSyncable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.HashUtils;

import java.lang.reflect.Type;

/**
 * Builds the shared base JSON for a record, then adds the fields specific to this entity. The
 * KPI sync's serializer of YouTube records (CustomKpiSerializerProvider), first named
 * YoutubeEntitySerializer; its base is the built event serializer, as for the other KPI records.
 */
public final class YoutubeSyncableSerializer implements JsonSerializer {

    /**
     * A single instance serves every call, with the record's serialization policy on each
     * serialize.
     */
    public static final EventualDatableKpiSerializer sharedInstance = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);

    public static final Lazy gsonLazy = LazyKt.lazy(() -> GsonFactory.Companion.create(
            CollectionsKt.listOf(YoutubeParams.class, YoutubeResult.class, OpinionScore.class)));

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        YoutubeSyncable record = (YoutubeSyncable) src;
        // A null record, or a null base object, yields null.
        if (record != null) {
            EventualDatableKpiSerializer base = sharedInstance;

            JsonObject json = (JsonObject) base.withPolicy(record.getSerializationPolicy()).serialize(record, type, context);
            if (json != null) {
                String hostId = record.getHostTestId();
                // hostTestId is written only when it is nonempty.
                if (hostId.length() > 0) {
                    json.addProperty("hostTestId", hostId);
                }

                EventOrigin origin = record.getOrigin();
                json.addProperty("origin", origin.getValue());

                OpinionScore opinion = record.getOpinionScore();
                // opinionScore and result are written only when present. videoId and params are
                // always written.
                if (opinion != null) {
                    Gson gson = (Gson) gsonLazy.getValue();
                    json.add("opinionScore", gson.toJsonTree(opinion, OpinionScore.class));
                }

                json.addProperty("videoId", record.getVideoId());

                Gson gson = (Gson) gsonLazy.getValue();
                json.add("params", gson.toJsonTree(record.getParams(), YoutubeParams.class));

                YoutubeResult result = record.getResult();
                if (result != null) {
                    json.add("result", gson.toJsonTree(result, YoutubeResult.class));
                }

                int errorCode = record.getPlayerError();
                // An error code of 0 adds no playerError field.
                if (errorCode != 0) {
                    json.addProperty("playerError", HashUtils.encode(errorCode));
                }

                return json;
            }
        }
        return null;
    }
}
