/*
 * Converts a LatencyHttpInfo to and from JSON by adding a probeList array to whatever
 * SpeedTestPingResultSerializer produces for the ping fields. On output, the ping serializer
 * builds the object and this class adds the probes through a private Gson that has
 * PingProbeSerializer registered. On input, the ping serializer gives a PingSample, and Info pairs
 * it with the probes parsed by that same Gson. The Gson and the probe list type are built once in
 * the static initializer and shared by the serializer and Info. PingProbeSerializer handles single
 * probes and fills absent fields from PingProbe.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSample;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class LatencyHttpInfoSerializer implements ItemSerializer<LatencyHttpInfo> {
    public static final Companion Companion = new Companion(null);
    /**
     * Handles the exit code, jitter, latency and counts that Info takes from a PingSample; both
     * directions pass it the same json, type and context given to this serializer.
     */
    private static final ItemSerializer pingResultSerializer = new SpeedTestPingResultSerializer();
    private static final Gson gson;
    private static final Type probeListType;

    static {
        // This Gson knows only the PingProbe adapter, so probe lists are converted without using
        // the caller's serialization context.
        gson = new GsonBuilder().registerTypeAdapter(LatencyHttpInfo.PingProbe.class, new PingProbeSerializer()).create();
        // The anonymous TypeToken subclass keeps the generic list type at runtime, which
        // toJsonTree and fromJson need in order to apply the PingProbe adapter to each element.
        probeListType = new TypeToken<List<? extends LatencyHttpInfo.PingProbe>>() {}.getType();
    }

    public static final Gson getGson() {
        return gson;
    }

    public static final Type getProbeListType() {
        return probeListType;
    }

    @Override
    public LatencyHttpInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json != null) {
            // The ping part is parsed first; if it gives null, no Info is built and the result is
            // null even when probeList is present.
            PingSample sample = (PingSample) pingResultSerializer.deserialize(json, type, context);
            if (sample != null) {
                // The same element is passed on, so Info reads probeList from the object the ping
                // fields came from.
                return new Info((JsonObject) json, sample);
            }
        }
        return null;
    }

    @Override
    public JsonElement serialize(LatencyHttpInfo info, Type type, JsonSerializationContext context) {
        if (info != null) {
            // probeList is added to the object the ping serializer built, so that result must be
            // an JsonObject. If it is null, this method returns null.
            JsonObject json = (JsonObject) pingResultSerializer.serialize(info, type, context);
            if (json != null) {
                // Each probe goes through PingProbeSerializer and becomes an object with
                // statusCode, statusMessage, timeToFirstByte and responseEndTime.
                json.add("probeList", gson.toJsonTree(info.getProbeList(), probeListType));
                return json;
            }
        }
        return null;
    }

    /**
     * Combines ping values taken from a PingSample with a probe list parsed here; both are fixed
     * at construction.
     */
    public static final class Info implements LatencyHttpInfo {
        /**
         * Exit code, jitter, latency, success count and count are all answered by this sample. Only the
         * probe list is stored here.
         */
        private final PingSample sample;
        private final List probeList;

        public Info(JsonObject json, PingSample sample) {
            this.sample = sample;
            JsonElement probeListElement = json.get("probeList");
            JsonArray probeArray;
            List list;
            // The assignment inside the condition keeps the array for the fromJson call; when
            // present, probeList has to be a JSON array for getAsJsonArray to accept it.
            if (probeListElement != null && (probeArray = probeListElement.getAsJsonArray()) != null) {
                // Parsed with the shared Gson, so each element becomes a Probe built by
                // PingProbeSerializer.
                list = (List) LatencyHttpInfoSerializer.getGson().fromJson(probeArray, LatencyHttpInfoSerializer.getProbeListType());
            } else {
                list = null;
            }
            // Absent probes fall back to CollectionsKt.emptyList() rather than to a Default list.
            this.probeList = list == null ? CollectionsKt.emptyList() : list;
        }

        @Override
        public PingExitCode getExitCode() {
            return this.sample.getExitCode();
        }

        @Override
        public PingMetrics.PingStats.Jitter getJitter() {
            return this.sample.getJitter();
        }

        @Override
        public List<LatencyHttpInfo.PingProbe> getProbeList() {
            return this.probeList;
        }

        @Override
        public PingMetrics.PingStats.Latency getLatency() {
            return this.sample.getLatency();
        }

        @Override
        public int getSuccessCount() {
            return this.sample.getSuccessCount();
        }

        @Override
        public int getCount() {
            return this.sample.getCount();
        }

        @Override
        public String toJsonString() {
            // JSON rendering is passed to LatencyHttpInfo.DefaultImpls with this instance.
            return LatencyHttpInfo.DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Converts a single probe; it is registered on the shared Gson for LatencyHttpInfo.PingProbe,
     * so it runs once for each element of a probe list.
     */
    public static final class PingProbeSerializer implements ItemSerializer<LatencyHttpInfo.PingProbe> {
        public static final Companion Companion = new Companion(null);

        @Override
        public LatencyHttpInfo.PingProbe deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            // A null element gives null; anything other than an object fails this cast.
            return new Probe((JsonObject) json);
        }

        @Override
        public JsonElement serialize(LatencyHttpInfo.PingProbe probe, Type type, JsonSerializationContext context) {
            if (probe == null) {
                return null;
            }
            JsonObject json = new JsonObject();
            json.addProperty("statusCode", probe.getStatusCode());
            json.addProperty("statusMessage", probe.getStatusMessage());
            json.addProperty("timeToFirstByte", probe.getTimeToFirstByte());
            json.addProperty("responseEndTime", probe.getResponseEndTime());
            return json;
        }

        public static final class Probe implements LatencyHttpInfo.PingProbe {
            private final int statusCode;
            private final String statusMessage;
            private final long timeToFirstByte;
            private final long responseEndTime;

            public Probe(JsonObject json) {
                JsonElement statusCodeElement = json.get("statusCode");
                Integer statusCode = statusCodeElement == null ? null : statusCodeElement.getAsInt();
                // Each field falls back on its own: {"statusCode":200} keeps 200 and takes
                // statusMessage and both times from PingProbe.Default.
                this.statusCode = statusCode == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getStatusCode() : statusCode.intValue();
                JsonElement statusMessageElement = json.get("statusMessage");
                String statusMessage = statusMessageElement == null ? null : statusMessageElement.getAsString();
                this.statusMessage = statusMessage == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getStatusMessage() : statusMessage;
                JsonElement timeToFirstByteElement = json.get("timeToFirstByte");
                // Both times are read as long, so values beyond the int range are kept.
                Long timeToFirstByte = timeToFirstByteElement == null ? null : timeToFirstByteElement.getAsLong();
                this.timeToFirstByte = timeToFirstByte == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getTimeToFirstByte() : timeToFirstByte.longValue();
                JsonElement responseEndTimeElement = json.get("responseEndTime");
                Long responseEndTime = responseEndTimeElement == null ? null : responseEndTimeElement.getAsLong();
                this.responseEndTime = responseEndTime == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getResponseEndTime() : responseEndTime.longValue();
            }

            @Override
            public int getStatusCode() {
                return this.statusCode;
            }

            @Override
            public String getStatusMessage() {
                return this.statusMessage;
            }

            @Override
            public long getTimeToFirstByte() {
                return this.timeToFirstByte;
            }

            @Override
            public long getResponseEndTime() {
                return this.responseEndTime;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
