/*
 * Converts a PingSyncable into a JSON object. Common fields come from a shared
 * EventualDatableKpiSerializer. The code then adds test identity, origin, IP version, destination,
 * ping parameters and metrics, and a lazily built Gson from PingInfoClassesProvider writes the
 * nested objects. The item's serialization method drives two steps: applyPolicy sets the
 * cell-data, location and mobility-key options on the static defaultSerializer before
 * serialization, and for AsArrayEvents the method also appends cellData, networkType and
 * coverageType. Because applyPolicy changes a static instance, its settings stay in place for
 * later calls until another AsArrayEvents or AsBatch item overwrites them.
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
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSyncable;
import com.zalrobex.weplansdk.SerializationMethod;

import java.lang.reflect.Type;

public final class PingInfoSyncableSerializer implements JsonSerializer {

    /**
     * Stateless holder whose only job is to hand out the lazily built Gson through fromCompanion.
     */
    public static final PingInfoSerializerCompanion Companion = new PingInfoSerializerCompanion(null);
    /**
     * Unlike the other KPI serializers here, this one starts with the mobility key mobilityStatus.
     * That is the same key applyPolicy sets for AsArrayEvents.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, "mobilityStatus", false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, null, -92274689, 511, null);
    /**
     * The Gson is built on the first nested write and then reused. Kotlin's default lazy mode
     * synchronizes that first build.
     */
    private static final Lazy lazyClasses = LazyKt.lazy(PingInfoClassesProvider.INSTANCE);

    // Configures the shared default serializer for the given method and hands back the passed one
    private final EventualDatableKpiSerializer applyPolicy(EventualDatableKpiSerializer serializer, SerializationMethod method) {
        // The settings land on the static defaultSerializer, not on the serializer argument. The
        // argument is returned unchanged by this method.
        EventualDatableKpiSerializer shared;
        String mobilityKey;
        // Only AsArrayEvents and AsBatch change the shared serializer; any other method returns at
        // once with nothing touched.
        switch (method) {
            // For array events, cell data and location are turned off in the base output, because
            // serializePingInfo adds its own cellData object for this method. Mobility goes under
            // mobilityStatus.
            case AsArrayEvents:
                shared = PingInfoSyncableSerializer.defaultSerializer;
                shared.setCellDataIncluded(false);
                shared.setLocationIncluded(false);
                mobilityKey = "mobilityStatus";
                break;
            // For batch, the base output includes cell data and location, and mobility is written
            // under the key mobility.
            case AsBatch:
                shared = PingInfoSyncableSerializer.defaultSerializer;
                shared.setCellDataIncluded(true);
                shared.setLocationIncluded(true);
                mobilityKey = "mobility";
                break;
            default:
                return serializer;
        }
        // Reached only from the two cases above, and both of them assign mobilityKey.
        shared.setMobilityKey(mobilityKey);
        return serializer;
    }

    public JsonElement serializePingInfo(PingSyncable pingInfo, Type type, JsonSerializationContext jsonSer) {
        if (pingInfo == null) {
            return null;
        }
        // withPolicy runs on defaultSerializer first. applyPolicy then edits defaultSerializer and
        // returns the withPolicy result. The policy is read twice: once whole and once for its
        // method.
        EventualDatableKpiSerializer internalSerializer = applyPolicy(defaultSerializer.withPolicy(pingInfo.getSerializationPolicy()), pingInfo.getSerializationPolicy().getSerializationMethod());
        // If the base serializer returns null, the call ends with null before any ping keys are
        // added.
        JsonObject data = (JsonObject) internalSerializer.serialize(pingInfo, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = pingInfo.getHostTestId();
        // An empty host test id is left out rather than written as an empty string.
        if (hostTestId.length() > 0) {
            data.addProperty("hostTestId", hostTestId);
        }
        // Origin and IP version are written as their getValue forms and are read without null
        // checks.
        data.addProperty("origin", pingInfo.getOrigin().getValue());
        // opinionScore, destination and pingParams are each optional, and none of them produces a
        // key when null.
        OpinionScore opinionScore = pingInfo.getOpinionScore();
        if (opinionScore != null) {
            data.add("opinionScore", PingInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(opinionScore, OpinionScore.class));
        }
        data.addProperty("ipVersion", pingInfo.getIpVersion().getValue());
        String hostName = pingInfo.getDestination();
        if (hostName != null) {
            data.addProperty("destination", hostName);
        }
        PingConfig pingConfig = pingInfo.getPingParams();
        if (pingConfig != null) {
            data.add("pingParams", PingInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(pingConfig, PingConfig.class));
        }
        // Unlike the optional fields, pingInfo is always added. Gson writes a null metrics object
        // as JSON null.
        data.add("pingInfo", PingInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(pingInfo.getPingInfo(), PingMetrics.class));
        SerializationMethod method = pingInfo.getSerializationPolicy().getSerializationMethod();
        // Only AsArrayEvents appends the cell and network fields. AsBatch and every other method
        // return the object as built so far.
        switch (method) {
            case AsArrayEvents:
                // cellData needs both a cell environment and a primary cell. If either is missing
                // the key is left out, but the network fields are still written.
                CellEnvironment cellEnv = pingInfo.getCellEnvironment();
                if (cellEnv != null) {
                    Cell primaryCell = cellEnv.getPrimaryCell();
                    if (primaryCell != null) {
                        // CellDataFactory combines the primary cell with the item's location into
                        // the CellData type listed in PingInfoClassesProvider.
                        CellData cellData = CellDataFactory.create(primaryCell, pingInfo.getLocation());
                        data.add("cellData", PingInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(cellData, CellData.class));
                    }
                }
                pingInfo.getCellEnvironment();
                // networkType and coverageType both come from getNetwork; the second uses the
                // coverage code.
                data.addProperty("networkType", pingInfo.getNetwork().getValue());
                data.addProperty("coverageType", pingInfo.getNetwork().getCoverage().code);
                return data;
            default:
                return data;
        }
    }

    @Override
    public JsonElement serialize(Object pingInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException for any object that is not a PingSyncable.
        return serializePingInfo((PingSyncable) pingInfo, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    public static final class PingInfoSerializerCompanion {
        private PingInfoSerializerCompanion() {

        }

        public PingInfoSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Every C call in serializePingInfo goes through this lookup, so all nested objects use
         * the Gson that PingInfoClassesProvider returns.
         */
        private final Gson getSerializer() {
            Lazy classes = PingInfoSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(PingInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
