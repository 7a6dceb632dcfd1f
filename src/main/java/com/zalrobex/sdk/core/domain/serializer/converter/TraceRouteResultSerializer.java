/*
 * Converts a TraceRouteResult, with its nested hops, probes and probe results, to and from Gson
 * JSON. Each level has its own converter: the outer class handles the result, and nested classes
 * handle hops, probes and probe results. All four are registered on one static gson. Each level
 * converts its children through that gson rather than through the context argument it receives. A
 * missing key falls back to the value from the level's Empty instance, except a probe's result,
 * which stays null.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.TraceRouteHop;
import com.zalrobex.weplansdk.TraceRouteProbe;
import com.zalrobex.weplansdk.TraceRouteProbeResult;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TraceRouteResultSerializer implements ItemSerializer<TraceRouteResult> {

    public static final Companion Companion = new Companion();

    /**
     * Writes a hop as its number plus a probes array built by the outer gson with probeListType,
     * and reads both back in TraceRouteHopImpl.
     */
    public static final class TraceRouteHopSerializer implements ItemSerializer<TraceRouteHop> {

        /**
         * The only instance of this nested, empty Companion holder, separate from the outer
         * class's Companion.
         */
        public static final Companion Companion = new Companion();

        @Override
        public JsonElement serialize(TraceRouteHop src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("hopNumber", src.getHopNumber());
            // Uses the outer class's static gson. Reaching it from this nested class first
            // completes TraceRouteResultSerializer's class initialization if that has not already
            // run.
            jsonObject.add("probes", gson.toJsonTree(src.getProbes(), probeListType));
            return jsonObject;
        }

        @Override
        public TraceRouteHop deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            // A non-object element fails this cast with ClassCastException.
            return new TraceRouteHopImpl((JsonObject) json);
        }

        public static final class TraceRouteHopImpl implements TraceRouteHop {
            private final int hopNumber;
            private final List<TraceRouteProbe> probes;

            @SuppressWarnings("unchecked")
            public TraceRouteHopImpl(JsonObject jsonObject) {
                JsonElement hopNumberElement = jsonObject.get("hopNumber");
                // The default hop number is used only when the key is missing.
                hopNumber = hopNumberElement == null ? TraceRouteHop.EmptyTraceRouteHop.INSTANCE.getHopNumber() : hopNumberElement.getAsInt();
                JsonElement probesElement = jsonObject.get("probes");
                // getAsJsonArray throws IllegalStateException for a non-array value, so only a
                // missing probes key reaches the empty-hop default. An empty array gives an empty
                // list.
                JsonArray probesArray = probesElement == null ? null : probesElement.getAsJsonArray();
                List<TraceRouteProbe> list = probesArray == null ? null : (List<TraceRouteProbe>) gson.fromJson(probesArray, probeListType);
                probes = list == null ? TraceRouteHop.EmptyTraceRouteHop.INSTANCE.getProbes() : list;
            }

            @Override
            public int getHopNumber() {
                return hopNumber;
            }

            @Override
            public List<TraceRouteProbe> getProbes() {
                return probes;
            }
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    /**
     * Writes a probe as its success flag plus, when present, a nested result object.
     */
    public static final class TraceRouteProbeSerializer implements ItemSerializer<TraceRouteProbe> {

        public static final Companion Companion = new Companion();

        @Override
        public JsonElement serialize(TraceRouteProbe src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject jsonObject = new JsonObject();
            // success is always written, taken from isSuccess on the source.
            jsonObject.addProperty("success", src.isSuccess());
            TraceRouteProbeResult result = src.getResult();
            // A null result leaves the result key out entirely. The constructor then finds no key
            // and keeps result null, so the absence round-trips.
            if (result == null) {
                return jsonObject;
            }
            // Serialized with the exact TraceRouteProbeResult class, which matches the adapter
            // registered for that class on gson. The nested object therefore carries the name, ip
            // and rtt keys.
            jsonObject.add("result", gson.toJsonTree(result, TraceRouteProbeResult.class));
            return jsonObject;
        }

        @Override
        public TraceRouteProbe deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            return new TraceRouteProbeImpl((JsonObject) json);
        }

        public static final class TraceRouteProbeImpl implements TraceRouteProbe {
            private final TraceRouteProbeResult result;

            /**
             * A missing result has no empty-instance fallback, so result stays null. A result
             * present but not an object, such as a string, throws IllegalStateException in
             * getAsJsonObject.
             */
            public TraceRouteProbeImpl(JsonObject jsonObject) {
                JsonElement resultElement = jsonObject.get("result");
                JsonObject resultObject = resultElement == null ? null : resultElement.getAsJsonObject();
                // Parsed through gson with the exact class, so TraceRouteProbeResultSerializer's
                // deserialize builds a TraceRouteProbeResultImpl from the object.
                result = resultObject == null ? null : gson.fromJson(resultObject, TraceRouteProbeResult.class);
            }

            @Override
            public boolean isSuccess() {
                // Not stored: each call delegates to the interface's default implementation with
                // this instance, so the success key in the JSON plays no part on read.
                return TraceRouteProbe.DefaultImpls.isSuccess(this);
            }

            @Override
            public TraceRouteProbeResult getResult() {
                return result;
            }
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    /**
     * Writes a probe result as three flat properties and reads them back with per-key defaults.
     */
    public static final class TraceRouteProbeResultSerializer implements ItemSerializer<TraceRouteProbeResult> {

        public static final Companion Companion = new Companion();

        @Override
        public JsonElement serialize(TraceRouteProbeResult src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("name", src.getName());
            jsonObject.addProperty("ip", src.getIp());
            // rtt is written as a number; name and ip as strings.
            jsonObject.addProperty("rtt", src.getRtt());
            return jsonObject;
        }

        @Override
        public TraceRouteProbeResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            return new TraceRouteProbeResultImpl((JsonObject) json);
        }

        public static final class TraceRouteProbeResultImpl implements TraceRouteProbeResult {

            private final String name;
            private final String ip;
            private final double rtt;

            /**
             * Each string goes through a null-then-default step: a missing key gives null, which
             * selects the empty instance's value. rtt uses the empty instance's value only when
             * its key is missing.
             */
            public TraceRouteProbeResultImpl(JsonObject jsonObject) {
                JsonElement nameElement = jsonObject.get("name");
                String nameValue = nameElement == null ? null : nameElement.getAsString();
                name = nameValue == null ? TraceRouteProbeResult.EmptyTraceRouteProbeResult.INSTANCE.getName() : nameValue;
                JsonElement ipElement = jsonObject.get("ip");
                String ipValue = ipElement == null ? null : ipElement.getAsString();
                ip = ipValue == null ? TraceRouteProbeResult.EmptyTraceRouteProbeResult.INSTANCE.getIp() : ipValue;
                JsonElement rttElement = jsonObject.get("rtt");
                rtt = rttElement == null ? TraceRouteProbeResult.EmptyTraceRouteProbeResult.INSTANCE.getRtt() : rttElement.getAsDouble();
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getIp() {
                return ip;
            }

            @Override
            public double getRtt() {
                return rtt;
            }
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    @Override
    public JsonElement serialize(TraceRouteResult src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // getHost is stored as destinationName and getSource as destinationIp. The constructor
        // reads the same two keys into host and source, so both survive a round trip.
        jsonObject.addProperty("destinationName", src.getHost());
        jsonObject.addProperty("destinationIp", src.getSource());
        // The hops list is converted through the static gson with hopListType, not the context
        // argument. An empty list writes an empty array.
        jsonObject.add("hops", gson.toJsonTree(src.getHops(), hopListType));
        return jsonObject;
    }

    @Override
    public TraceRouteResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element, JsonNull included, fails this cast with ClassCastException.
        return new TraceRouteResultImpl((JsonObject) json);
    }

    public static final class TraceRouteResultImpl implements TraceRouteResult {
        private final String host;
        private final String source;
        private final List<TraceRouteHop> hops;

        @SuppressWarnings("unchecked")
        public TraceRouteResultImpl(JsonObject jsonObject) {
            // Each key falls back to EmptyTraceRouteResult.INSTANCE only when missing. For
            // {"destinationName":"a"}, host is "a", while source and hops come from the empty
            // instance.
            JsonElement destinationName = jsonObject.get("destinationName");
            String hostValue = destinationName == null ? null : destinationName.getAsString();
            host = hostValue == null ? TraceRouteResult.EmptyTraceRouteResult.INSTANCE.getHost() : hostValue;
            JsonElement destinationIp = jsonObject.get("destinationIp");
            String sourceValue = destinationIp == null ? null : destinationIp.getAsString();
            source = sourceValue == null ? TraceRouteResult.EmptyTraceRouteResult.INSTANCE.getSource() : sourceValue;
            JsonElement hopsElement = jsonObject.get("hops");
            // getAsJsonArray throws IllegalStateException for a non-array hops value rather than
            // falling back. An empty array gives an empty list.
            JsonArray hopsArray = hopsElement == null ? null : hopsElement.getAsJsonArray();
            List<TraceRouteHop> list = hopsArray == null ? null : (List<TraceRouteHop>) gson.fromJson(hopsArray, hopListType);
            hops = list == null ? TraceRouteResult.EmptyTraceRouteResult.INSTANCE.getHops() : list;
        }

        @Override
        public List<TraceRouteHop> getHops() {
            return hops;
        }

        @Override
        public String getHost() {
            return host;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public TraceRouteAnalysis getAnalysis() {
            // The analysis is neither stored nor read from JSON. Each call delegates to the
            // interface's default implementation with this instance.
            return TraceRouteResult.DefaultImpls.getAnalysis(this);
        }

        @Override
        public String toJsonString() {
            // Delegates to the interface's default implementation with this instance.
            return TraceRouteResult.DefaultImpls.toJsonString(this);
        }
    }

    /**
     * The only instance of the outer Companion holder, created before gson because static
     * initializers run in textual order.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Shared by all four converters. Creating a new TraceRouteResultSerializer here, during this
     * class's own initialization, works because its implicit constructor touches no static state.
     * Each registration is keyed by the exact interface class.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(TraceRouteResult.class, new TraceRouteResultSerializer())
            .registerTypeAdapter(TraceRouteHop.class, new TraceRouteHopSerializer())
            .registerTypeAdapter(TraceRouteProbe.class, new TraceRouteProbeSerializer())
            .registerTypeAdapter(TraceRouteProbeResult.class, new TraceRouteProbeResultSerializer())
            .create();

    /**
     * List type tokens used by serialize and the constructors. They are initialized after gson,
     * which is fine because building gson does not read them.
     */
    private static final Type hopListType = new TypeToken<List<? extends TraceRouteHop>>() {}.getType();
    private static final Type probeListType = new TypeToken<List<? extends TraceRouteProbe>>() {}.getType();
}
