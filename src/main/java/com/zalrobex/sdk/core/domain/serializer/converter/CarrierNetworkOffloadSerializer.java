/*
 * Converts CarrierNetworkOffload to and from a JSON object with two boolean keys, "enabledMerged"
 * and "enabledUnmerged". deserialize builds the nested Offload, which fills each absent key from
 * CarrierNetworkOffload.Default.INSTANCE. serialize writes both flags from any source, so a
 * written object always carries both keys and reads back with the same values.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CarrierNetworkOffload;

import java.lang.reflect.Type;

public final class CarrierNetworkOffloadSerializer implements ItemSerializer<CarrierNetworkOffload> {

    public static final Companion Companion = new Companion(null);

    /**
     * Immutable offload settings; isEnabled and toJsonString are delegated to
     * CarrierNetworkOffload.DefaultImpls with this object.
     */
    public static final class Offload implements CarrierNetworkOffload {

        private final boolean enabledMerged;
        private final boolean enabledUnmerged;

        public Offload(JsonObject json) {
            JsonElement mergedElement = json.get("enabledMerged");
            // The value is boxed so that a missing key can be told apart from false; e.g.
            // {"enabledMerged": false} keeps false, while {} takes the default's
            // isEnabledMerged().
            Boolean merged = mergedElement == null ? null : mergedElement.getAsBoolean();
            this.enabledMerged = merged == null ? CarrierNetworkOffload.Default.INSTANCE.isEnabledMerged() : merged.booleanValue();
            JsonElement unmergedElement = json.get("enabledUnmerged");
            Boolean unmerged = unmergedElement == null ? null : unmergedElement.getAsBoolean();
            this.enabledUnmerged = unmerged == null ? CarrierNetworkOffload.Default.INSTANCE.isEnabledUnmerged() : unmerged.booleanValue();
        }

        @Override
        public boolean isEnabled() {
            return CarrierNetworkOffload.DefaultImpls.isEnabled(this);
        }

        @Override
        public boolean isEnabledMerged() {
            return enabledMerged;
        }

        @Override
        public boolean isEnabledUnmerged() {
            return enabledUnmerged;
        }

        @Override
        public String toJsonString() {
            return CarrierNetworkOffload.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public CarrierNetworkOffload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null input gives null; a non-JsonObject element makes the cast throw ClassCastException.
        if (json == null) return null;

        return new Offload((JsonObject) json);
    }

    @Override
    public JsonElement serialize(CarrierNetworkOffload src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives null instead of an object with default flags.
        if (src == null) return null;

        JsonObject json = new JsonObject();
        json.addProperty("enabledMerged", src.isEnabledMerged());
        json.addProperty("enabledUnmerged", src.isEnabledUnmerged());
        return json;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
