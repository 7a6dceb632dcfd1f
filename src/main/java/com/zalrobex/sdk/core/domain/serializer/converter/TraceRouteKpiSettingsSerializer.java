/*
 * Converts TraceRouteKpiSettings to and from a Gson JsonObject holding a host list and three
 * scalar settings. The JSON key strings are constants at the bottom of the class, so serialize and
 * the TraceRouteKpiSettingsImpl constructor share them. The host list goes through a separate Gson
 * instance with no registered adapters, using listType in both directions, while the scalars use
 * addProperty and getAs calls. Each key missing from the input falls back to the matching value of
 * EmptyTraceRouteKpiSettings.INSTANCE.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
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

public final class TraceRouteKpiSettingsSerializer implements ItemSerializer<TraceRouteKpiSettings> {

    public static final Companion Companion = new Companion();

    @Override
    public JsonElement serialize(TraceRouteKpiSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // The host list becomes a JsonArray through this class's own gson, not the passed-in
        // context, so adapters registered on the caller's Gson do not apply to it.
        jsonObject.add(destinationListKey, gson.toJsonTree(src.getHosts(), listType));
        jsonObject.addProperty(autoTestKey, src.isEnabled());
        jsonObject.addProperty(banTimeKey, src.getMaxHops());
        jsonObject.addProperty(saveResultKey, src.isAutoStart());
        return jsonObject;
    }

    @Override
    public TraceRouteKpiSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element, JsonNull included, fails this cast with ClassCastException.
        return new TraceRouteKpiSettingsImpl((JsonObject) json);
    }

    public static final class TraceRouteKpiSettingsImpl implements TraceRouteKpiSettings {
        private final List<String> hosts;
        private final boolean isEnabled;
        private final int maxHops;
        private final boolean isAutoStart;

        @SuppressWarnings("unchecked")
        public TraceRouteKpiSettingsImpl(JsonObject jsonObject) {
            JsonElement destinationList = jsonObject.get(destinationListKey);
            // getAsJsonArray throws IllegalStateException when the key holds anything other than
            // an array. An object or string under destinationList therefore fails construction
            // instead of falling back to the default hosts.
            JsonArray destinationArray = destinationList == null ? null : destinationList.getAsJsonArray();
            // The unchecked cast of fromJson's result is why the constructor carries
            // @SuppressWarnings. An empty array gives an empty list, and that list is kept,
            // because only a missing key selects the default hosts.
            List<String> list = destinationArray == null ? null : (List<String>) gson.fromJson(destinationArray, listType);
            hosts = list == null ? TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE.getHosts() : list;
            JsonElement autoTest = jsonObject.get(autoTestKey);
            // The booleans and the int use the same missing-key-only fallback. A key present with
            // JSON null throws UnsupportedOperationException instead.
            isEnabled = autoTest == null ? TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE.isEnabled() : autoTest.getAsBoolean();
            JsonElement banTime = jsonObject.get(banTimeKey);
            maxHops = banTime == null ? TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE.getMaxHops() : banTime.getAsInt();
            JsonElement saveResult = jsonObject.get(saveResultKey);
            isAutoStart = saveResult == null ? TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE.isAutoStart() : saveResult.getAsBoolean();
        }

        @Override
        public boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public int getMaxHops() {
            return maxHops;
        }

        @Override
        public List<String> getHosts() {
            return hosts;
        }

        @Override
        public boolean isAutoStart() {
            return isAutoStart;
        }
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Renaming any constant changes both what serialize writes and what the constructor reads.
     * JSON stored earlier under the old name would then find no key and take the empty instance's
     * values.
     */
    private static final String destinationListKey = "destinationList";
    private static final String autoTestKey = "autoTest";
    private static final String banTimeKey = "banTimeMinutes";
    private static final String saveResultKey = "saveResult";
    /**
     * Type token for the host list, passed to both toJsonTree and fromJson so the two directions
     * agree on the element type.
     */
    private static final Type listType = new TypeToken<List<? extends String>>() {}.getType();
    /**
     * Plain Gson with no registered adapters, shared by serialize and every constructor call.
     */
    private static final Gson gson = new GsonBuilder().create();
}
