/*
 * Converts a device idle status to and from a JSON object with the booleans light and deep.
 * Writing copies isLight and isDeep. Reading builds a DeviceIdleState that takes each flag from
 * its key when present and from DeviceIdleStatus.Default.INSTANCE otherwise, so the two flags fall
 * back independently.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DeviceIdleStatus;

import java.lang.reflect.Type;

public final class DeviceIdleStateSerializer implements ItemSerializer<DeviceIdleStatus> {

    public static final Companion companion = new Companion(null);

    @Override
    public DeviceIdleStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null in gives null out, and an element that is not a JSON object fails the cast.
        if (json == null) {
            return null;
        }

        return new DeviceIdleState((JsonObject) json);
    }

    @Override
    public JsonElement serialize(DeviceIdleStatus state, Type typeOfSrc, JsonSerializationContext context) {
        if (state == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        // Only the two flags are written. isIdle is not stored; the object read back answers it
        // through the interface's default implementation.
        json.addProperty("light", state.isLight());
        json.addProperty("deep", state.isDeep());
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Both flags are fixed at construction and never change afterwards.
     */
    public static final class DeviceIdleState implements DeviceIdleStatus {
        private final boolean light;
        private final boolean deep;

        public DeviceIdleState(JsonObject json) {
            JsonElement lightJson = json.get("light");
            Boolean lightValue = null;
            if (lightJson != null) {
                lightValue = lightJson.getAsBoolean();
            }
            // Example: {"deep":true} gives deep true, with light taken from the default instance.
            this.light = lightValue == null
                    ? DeviceIdleStatus.Default.INSTANCE.isLight()
                    : lightValue.booleanValue();
            JsonElement deepJson = json.get("deep");
            Boolean deepValue = null;
            if (deepJson != null) {
                deepValue = deepJson.getAsBoolean();
            }
            this.deep = deepValue == null
                    ? DeviceIdleStatus.Default.INSTANCE.isDeep()
                    : deepValue.booleanValue();
        }

        @Override
        public boolean isDeep() {
            return this.deep;
        }

        @Override
        public boolean isLight() {
            return this.light;
        }

        @Override
        public boolean isIdle() {
            return DeviceIdleStatus.DefaultImpls.isIdle(this);
        }
    }
}
