/*
 * Turns an AnalyticsDevice into the flat JSON object sent in remote analytics requests, mapping
 * each getter to a snake_case key. AnalyticsRequestSerializer registers it for AnalyticsDevice,
 * and Gson reaches serializeDevice through the untyped serialize override, which casts its
 * argument.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.remote;

import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.weplansdk.AnalyticsDevice;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

public final class AnalyticsDeviceSerializer implements JsonSerializer {

    public static final Companion Companion = new Companion(null);

    /**
     * The seven key names form the wire format, so renaming one changes what the receiver sees. A
     * null device returns null rather than an empty object.
     */
    public JsonElement serializeDevice(AnalyticsDevice analyticsDevice, Type type, JsonSerializationContext jsonSerializationContext) {
        if (analyticsDevice == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("category", analyticsDevice.getCategory());
        jsonObject.addProperty("operating_system", analyticsDevice.getOperatingSystem());
        jsonObject.addProperty("operating_system_version", analyticsDevice.getOperatingSystemVersion());
        jsonObject.addProperty("brand", analyticsDevice.getBrand());
        jsonObject.addProperty("model", analyticsDevice.getModel());
        jsonObject.addProperty("language", analyticsDevice.getLanguage());
        jsonObject.addProperty("screen_resolution", analyticsDevice.getScreenResolution());

        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if this serializer is ever registered for a type
        // whose values are not AnalyticsDevice.
        return serializeDevice((AnalyticsDevice) o, type, jsonSerializationContext);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
