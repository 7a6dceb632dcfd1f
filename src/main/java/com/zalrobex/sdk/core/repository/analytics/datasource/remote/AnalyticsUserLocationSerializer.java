/*
 * Serializes a UserLocation into an object holding only country_id, upper-cased.
 * AnalyticsRequestSerializer registers it for UserLocation, and Gson calls the untyped serialize,
 * which casts and delegates.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote;

import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.UserLocation;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

public final class AnalyticsUserLocationSerializer implements JsonSerializer {
    public static final Companion Companion = new Companion(null);

    public JsonElement serializeLocation(UserLocation userLocation, Type type, JsonSerializationContext jsonSerializationContext) {
        if (userLocation == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        // Upper-casing normalizes the code, so "gb" and "GB" are both sent as "GB".
        jsonObject.addProperty("country_id", userLocation.getCountryId().toUpperCase());

        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        return serializeLocation((UserLocation) o, type, jsonSerializationContext);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
