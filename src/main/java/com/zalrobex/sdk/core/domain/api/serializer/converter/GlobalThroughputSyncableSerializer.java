/*
 * Turns a GlobalThroughputSyncable into a JSON object in two stages. First a shared
 * EventualDatableKpiSerializer, narrowed by the record's serialization policy, writes the common
 * KPI fields. This class then appends the throughput-specific ones. The record's
 * SerializationMethod drives both stages: applyPolicy switches the base serializer's cell,
 * location and network output off for AsArrayEvents and on for AsBatch. The AsArrayEvents branch
 * then writes cellData, networkType and coverageType itself. Nested objects go through one Gson
 * that GlobalThroughputGsonProvider builds on first use.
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

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.CellDataFactory;
import com.zalrobex.weplansdk.GlobalThroughputSyncable;
import com.zalrobex.weplansdk.SerializationMethod;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class GlobalThroughputSyncableSerializer implements JsonSerializer {

    public static final class GlobalThroughputCompanion {
        private GlobalThroughputCompanion() {
        }

        public GlobalThroughputCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) getSerializerLazy().getValue();
        }

        public static final Gson getGsonFrom(GlobalThroughputCompanion globalThroughputCompanion) {
            return globalThroughputCompanion.getGson();
        }
    }

    public static final GlobalThroughputCompanion Companion = new GlobalThroughputCompanion(null);
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still build
     * the Gson only once.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(GlobalThroughputGsonProvider.INSTANCE);
    /**
     * Shared by every call; each call works on whatever withPolicy returns for that record's
     * policy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    /**
     * The TypeToken keeps the List element type that erasure would drop, so the histogram is
     * written as a list of longs.
     */
    private static final Type listOfLongType = new TypeToken<List<? extends Long>>() {
    }.getType();

    /**
     * Mutates and returns the serializer it is given, so it is handed the result of withPolicy.
     * Methods other than AsArrayEvents and AsBatch leave all three flags as withPolicy set them. A
     * null method throws NullPointerException from the enum switch.
     */
    private final EventualDatableKpiSerializer applyPolicy(EventualDatableKpiSerializer serializer, SerializationMethod mode) {
        switch (mode) {
            case AsArrayEvents:
                serializer.setCellDataIncluded(false);
                serializer.setLocationIncluded(false);
                serializer.setNetworkIncluded(false);
                break;
            case AsBatch:
                serializer.setCellDataIncluded(true);
                serializer.setLocationIncluded(true);
                serializer.setNetworkIncluded(true);
                break;
            default:
                break;
        }
        return serializer;
    }

    public static final Lazy getSerializerLazy() {
        return gsonLazy;
    }

    public JsonElement serializeThroughput(GlobalThroughputSyncable throughput, Type type, JsonSerializationContext context) {
        if (throughput == null) {
            return null;
        }
        // The cast assumes the base serializer produces a JsonObject; a null result is passed back
        // unchanged just below.
        JsonObject json = (JsonObject) applyPolicy(defaultSerializer.withPolicy(throughput.getSerializationPolicy()), throughput.getSerializationPolicy().getSerializationMethod()).serialize(throughput, type, context);
        if (json == null) {
            return null;
        }
        switch (throughput.getSerializationPolicy().getSerializationMethod()) {
            case AsArrayEvents: {
                Cell cellSdk = throughput.getCellSdk();
                if (cellSdk != null) {
                    // cellData appears only when the record has a cell; CellDataFactory combines
                    // that cell with the record's location.
                    json.add("cellData", GlobalThroughputCompanion.getGsonFrom(Companion).toJsonTree(CellDataFactory.create(cellSdk, throughput.getLocation()), CellData.class));
                }
                json.addProperty("networkType", throughput.getNetwork().getValue());
                json.addProperty("coverageType", throughput.getNetwork().getCoverage().code);
                break;
            }
            default:
                break;
        }
        json.add("settings", GlobalThroughputCompanion.getGsonFrom(Companion).toJsonTree(throughput.getSettings(), ThroughputSettings.class));
        json.addProperty("bytes", Long.valueOf(throughput.getBytes()));
        json.addProperty("appBytes", Long.valueOf(throughput.getAppBytes()));
        json.addProperty("duration", Long.valueOf(throughput.getDurationInMillis()));
        json.addProperty("type", throughput.getType().getValue());
        ThroughputSessionStats sessionStats = throughput.getSessionStats();
        if (sessionStats != null) {
            // sessionStats is left out when absent rather than written as null.
            json.add("sessionStats", GlobalThroughputCompanion.getGsonFrom(Companion).toJsonTree(sessionStats, ThroughputSessionStats.class));
        }
        // foregroundApp is added even when null, because JsonObject.addProperty stores a null
        // string as JsonNull.
        json.addProperty("foregroundApp", throughput.getForegroundPackageName());
        // An empty histogram is left out, so a missing bytesHistogram key means no samples.
        if (!throughput.getBytesHistogram().isEmpty()) {
            json.add("bytesHistogram", GlobalThroughputCompanion.getGsonFrom(Companion).toJsonTree(throughput.getBytesHistogram(), listOfLongType));
        }
        return json;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        return serializeThroughput((GlobalThroughputSyncable) src, type, context);
    }
}
