/*
 * Converts TraceRouteParams to and from a Gson JsonObject of four integer properties. serialize
 * writes each getter under a fixed key, and the TraceRouteParamsImpl constructor reads each key
 * back into the field returned by the same getter. A serialize-then-deserialize round trip
 * therefore keeps all four values. A key missing from the input takes the matching value of
 * EmptyTraceRouteParams.INSTANCE.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TraceRouteParamsSerializer implements ItemSerializer<TraceRouteParams> {

    /**
     * The only instance of the empty Companion holder.
     */
    public static final Companion Companion = new Companion();

    @Override
    public JsonElement serialize(TraceRouteParams src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives a null element.
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // Each key pairs with one getter, and the constructor below reads that key into the field
        // behind the same getter. Change a key here and there together.
        jsonObject.addProperty("maxHops", src.getPacketSize());
        jsonObject.addProperty("probesPerHop", src.getProbes());
        jsonObject.addProperty("probeTimeoutSeconds", src.getRetries());
        jsonObject.addProperty("probeSizeBytes", src.getTimeout());
        return jsonObject;
    }

    @Override
    public TraceRouteParams deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element, JsonNull included, fails this cast with ClassCastException.
        return new TraceRouteParamsImpl((JsonObject) json);
    }

    public static final class TraceRouteParamsImpl implements TraceRouteParams {
        private final int packetSize;
        private final int probes;
        private final int retries;
        private final int timeout;

        /**
         * Only absent keys use the defaults. For example, {"probesPerHop":5} gives probes 5, and
         * packetSize, retries and timeout come from the empty instance. A non-numeric string under
         * a present key makes getAsInt throw NumberFormatException.
         */
        public TraceRouteParamsImpl(JsonObject jsonObject) {
            JsonElement maxHops = jsonObject.get("maxHops");
            packetSize = maxHops == null ? TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getPacketSize() : maxHops.getAsInt();
            JsonElement probesPerHop = jsonObject.get("probesPerHop");
            probes = probesPerHop == null ? TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getProbes() : probesPerHop.getAsInt();
            JsonElement probeTimeoutSeconds = jsonObject.get("probeTimeoutSeconds");
            retries = probeTimeoutSeconds == null ? TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getRetries() : probeTimeoutSeconds.getAsInt();
            JsonElement probeSizeBytes = jsonObject.get("probeSizeBytes");
            timeout = probeSizeBytes == null ? TraceRouteParams.EmptyTraceRouteParams.INSTANCE.getTimeout() : probeSizeBytes.getAsInt();
        }

        @Override
        public int getRetries() {
            return retries;
        }

        @Override
        public int getPacketSize() {
            return packetSize;
        }

        @Override
        public int getTimeout() {
            return timeout;
        }

        @Override
        public int getProbes() {
            return probes;
        }

        @Override
        public String toJsonString() {
            // Delegates to the interface's default implementation with this instance.
            return TraceRouteParams.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
