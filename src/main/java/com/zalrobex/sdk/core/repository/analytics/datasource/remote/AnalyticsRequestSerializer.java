/*
 * Builds the top-level JSON body of a remote analytics request from an AnalyticsRequest. A private
 * Gson, set up in the static block, hands the nested device, location and event values to the
 * three sibling serializers. User properties are built inline. Optional parts are left out rather
 * than written as null or empty.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote;

import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.AnalyticsDevice;
import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.AnalyticsRequest;
import com.zalrobex.weplansdk.UserLocation;
import com.zalrobex.weplansdk.UserProperty;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

public final class AnalyticsRequestSerializer implements JsonSerializer {

    public static final Companion Companion = new Companion(null);

    /**
     * A null request gives an empty object. user_id and user_location appear only when non-null,
     * and user_properties only when the list has entries. app_instance_id, device, events and
     * non_personalized_ads are always written.
     */
    public JsonElement serializeRequest(AnalyticsRequest analyticsRequest, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();

        if (analyticsRequest == null) {
            return jsonObject;
        }

        jsonObject.addProperty("app_instance_id", analyticsRequest.getAppInstanceId());

        String userId = analyticsRequest.getUserId();
        if (userId != null) {
            jsonObject.addProperty("user_id", userId);
        }

        UserLocation userLocation = analyticsRequest.getUserLocation();
        if (userLocation != null) {
            // Passing the interface class instead of the runtime class lets Gson pick the
            // serializer registered for UserLocation, and the device call below works the same
            // way.
            jsonObject.add("user_location", AnalyticsRequestSerializer.gson.toJsonTree(userLocation, UserLocation.class));
        }

        jsonObject.add("device", AnalyticsRequestSerializer.gson.toJsonTree(analyticsRequest.getDevice(), AnalyticsDevice.class));

        List<UserProperty> properties = analyticsRequest.getUserProperties();
        if (!properties.isEmpty()) {
            JsonObject propertiesObj = new JsonObject();
            // Each property becomes a nested object, e.g. name plan with value pro gives
            // "plan":{"value":"pro"}. A repeated name replaces the earlier entry, so the last one
            // wins.
            for (UserProperty property : properties) {
                String propertyName = property.getName();
                JsonObject value = new JsonObject();
                value.addProperty("value", property.getValue());
                propertiesObj.add(propertyName, value);
            }
            jsonObject.add("user_properties", propertiesObj);
        }

        // Gson resolves listType's wildcard to AnalyticsEvent as the element type, so each event
        // goes through RemoteAnalyticsEventSerializer.
        jsonObject.add("events", AnalyticsRequestSerializer.gson.toJsonTree(analyticsRequest.getEvents(),
                AnalyticsRequestSerializer.listType));

        jsonObject.addProperty("non_personalized_ads", analyticsRequest.isNonPersonalizedAds());

        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        return serializeRequest((AnalyticsRequest) o, type, jsonSerializationContext);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final Gson gson;

    private static final Type listType;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(AnalyticsEvent.class, new RemoteAnalyticsEventSerializer());
        gsonBuilder.registerTypeAdapter(UserLocation.class, new AnalyticsUserLocationSerializer());
        gsonBuilder.registerTypeAdapter(AnalyticsDevice.class, new AnalyticsDeviceSerializer());
        Gson create = gsonBuilder.create();
        gson = create;
        listType = new TypeToken<List<? extends AnalyticsEvent>>() {}.getType();
    }
}
