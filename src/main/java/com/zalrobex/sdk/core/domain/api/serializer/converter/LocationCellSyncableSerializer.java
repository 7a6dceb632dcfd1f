/*
 * Converts a LatestLocationCell into a JSON object for Gson. A shared
 * EventualDatableKpiSerializer, adjusted by the item's serialization policy, writes the common
 * fields. This class then adds a verifiedCell flag and, when present, the latest carrier cell. The
 * carrier cell is written by a second Gson, reached through the Companion and built once by
 * LocationCellClassesProvider, not by the context passed in. serialize is the Gson entry point and
 * only casts and delegates.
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
import com.zalrobex.weplansdk.LatestLocationCell;

import java.lang.reflect.Type;

public final class LocationCellSyncableSerializer implements JsonSerializer {

    public static final LocationCellSerializerCompanion Companion = new LocationCellSerializerCompanion(null);
    /**
     * Static and shared by every call; the item's policy is applied through withPolicy before each
     * serialization.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    /**
     * The Gson for the carrier cell is built on the first getValue, not at class load. Kotlin's
     * default lazy mode synchronizes that first build.
     */
    private static final Lazy lazyClasses = LazyKt.lazy(LocationCellClassesProvider.INSTANCE);

    public JsonElement serializeCell(LatestLocationCell locationCell, Type type, JsonSerializationContext jsonSer) {
        // A null item gives null output instead of failing.
        if (locationCell == null) {
            return null;
        }
        // The base result is cast to JsonObject, so the code below expects either an object or
        // null from the base serializer.
        JsonObject jsonObject = (JsonObject) defaultSerializer.withPolicy(locationCell.getSerializationPolicy()).serialize(locationCell, type, jsonSer);
        // Without a base object there is nothing to attach the extra fields to, so null is
        // returned.
        if (jsonObject == null) {
            return null;
        }
        // The flag is always written once a base object exists, whether or not a carrier cell
        // follows.
        jsonObject.addProperty("verifiedCell", locationCell.isRealTimeCellIdentity());
        Cell carrierCell = locationCell.getLatestCarrierCell();
        // With no carrier cell the output has verifiedCell but no latestCarrierCellData key.
        if (carrierCell == null) {
            return jsonObject;
        }
        // Cell is the declared type, and the lazily built Gson does the writing.
        jsonObject.add("latestCarrierCellData", LocationCellSerializerCompanion.fromCompanion(Companion).toJsonTree(carrierCell, Cell.class));
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object latestLocationCell, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if Gson hands this serializer an object that is not a
        // LatestLocationCell.
        return serializeCell((LatestLocationCell) latestLocationCell, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    public static final class LocationCellSerializerCompanion {
        private LocationCellSerializerCompanion() {

        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public LocationCellSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The first read builds the Gson through LocationCellClassesProvider; later reads return
         * the same instance.
         */
        private final Gson getSerializer() {
            Lazy classes = LocationCellSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(LocationCellSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
