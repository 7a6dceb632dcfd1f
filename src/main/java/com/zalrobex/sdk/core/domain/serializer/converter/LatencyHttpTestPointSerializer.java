/*
 * Converts a LatencyHttpTestPoint to and from a JSON object with server and path strings.
 * serialize writes both getters. deserialize builds an immutable TestPoint that reads each key in
 * its constructor and uses LatencyHttpTestPoint.Default for a missing one.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;

import java.lang.reflect.Type;

public final class LatencyHttpTestPointSerializer implements ItemSerializer<LatencyHttpTestPoint> {
    public static final Companion Companion = new Companion(null);

    @Override
    public LatencyHttpTestPoint deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // The element must be an JsonObject. Any other element kind fails this cast.
        return new TestPoint((JsonObject) json);
    }

    @Override
    public JsonElement serialize(LatencyHttpTestPoint testPoint, Type type, JsonSerializationContext context) {
        if (testPoint == null) {
            // A null test point gives Java null, not a JsonNull element.
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("server", testPoint.getServer());
        json.addProperty("path", testPoint.getPath());
        return json;
    }

    /**
     * Both strings are fixed at construction and the JsonObject is not kept.
     */
    public static final class TestPoint implements LatencyHttpTestPoint {
        private final String server;
        private final String path;

        public TestPoint(JsonObject json) {
            JsonElement serverElement = json.get("server");
            String server = serverElement == null ? null : serverElement.getAsString();
            // Fallback is decided per key: {"path":"/ping"} keeps that path and takes server from
            // Default.
            this.server = server == null ? LatencyHttpTestPoint.Default.INSTANCE.getServer() : server;
            JsonElement pathElement = json.get("path");
            String path = pathElement == null ? null : pathElement.getAsString();
            this.path = path == null ? LatencyHttpTestPoint.Default.INSTANCE.getPath() : path;
        }

        @Override
        public String getServer() {
            return this.server;
        }

        @Override
        public String getPath() {
            return this.path;
        }

        @Override
        public String toJsonString() {
            // JSON rendering is passed to LatencyHttpTestPoint.DefaultImpls with this instance.
            return LatencyHttpTestPoint.DefaultImpls.toJsonString(this);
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
