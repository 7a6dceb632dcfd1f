package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataSummary;

import java.lang.reflect.Type;

import unnamed.ByteStatsSource;
import unnamed.PlaybackMetrics;

/**
 * Written here from its callers (YoutubeResult's parser, GsonFactory.create(YoutubeResult.class),
 * which YoutubeEntity stores the result with): a video result as the JSON object that PlaybackMetrics
 * reads back, under the keys it reads; a throughput under the keys ByteIntervalStats reads, and
 * none for a result without one.
 */
public final class YoutubeResultSerializer implements ItemSerializer<YoutubeResult> {
    private static final Gson GSON = new Gson();

    @Override
    public YoutubeResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json == null ? null : new PlaybackMetrics((JsonObject) json);
    }

    @Override
    public JsonElement serialize(YoutubeResult src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("bufferingCounter", src.getCount());
        addThroughput(json, "throughputInfoDownload", src.getDownloadSummary());
        addThroughput(json, "throughputInfoUpload", src.getUploadSummary());
        json.add("bufferingStateList", GSON.toJsonTree(src.getDownloadSamples()));
        json.add("playingStateList", GSON.toJsonTree(src.getUploadSamples()));
        json.addProperty("videoStartTime", src.getTotalBytes());
        return json;
    }

    private static void addThroughput(JsonObject json, String key, DataSummary summary) {
        if (!(summary instanceof ByteStatsSource)) {
            return;
        }
        ByteStatsSource stats = (ByteStatsSource) summary;
        JsonObject object = new JsonObject();
        object.addProperty("intervalMillis", stats.getIntervalMillis());
        object.add("bytesList", GSON.toJsonTree(stats.getBytesList()));
        object.addProperty("bytesSum", stats.getBytesSum());
        object.addProperty("bytesMax", stats.getBytesMax());
        object.addProperty("bytesMin", stats.getBytesMin());
        object.addProperty("bytesStDev", stats.getBytesStDev());
        object.addProperty("bytesAvg", stats.getBytesAvg());
        object.addProperty("bytesMedian", stats.getBytesMedian());
        object.addProperty("count", stats.getCount());
        object.addProperty("p5", stats.getP5());
        object.addProperty("p25", stats.getP25());
        object.addProperty("p75", stats.getP75());
        object.addProperty("p95", stats.getP95());
        json.add(key, object);
    }
}
