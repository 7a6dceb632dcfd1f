/*
 * Converts between a KpiEndpoint and a JSON object with region, endpointV1 and endpointV2 string
 * fields. serialize copies the three getters into a new object. deserialize wraps the object in
 * Endpoint, whose constructor reads each key once and uses the matching KpiEndpoint.Default value
 * for any absent key. Lookups of network and serialization endpoints are passed to
 * KpiEndpoint.DefaultImpls.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiEndpoint;
import com.zalrobex.weplansdk.NetworkType;
import com.zalrobex.weplansdk.SerializationMethod;

import java.lang.reflect.Type;

public final class KpiEndpointSerializer implements ItemSerializer<KpiEndpoint> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiEndpoint deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A null element gives a null result, not an Endpoint filled with defaults.
        if (json == null) {
            return null;
        }
        // The element must be an JsonObject. Any other element kind fails this cast with
        // ClassCastException.
        return new Endpoint((JsonObject) json);
    }

    @Override
    public JsonElement serialize(KpiEndpoint endpoint, Type type, JsonSerializationContext context) {
        // A null endpoint gives Java null, not a JsonNull element.
        if (endpoint == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("region", endpoint.getRegion());
        json.addProperty("endpointV1", endpoint.getEndpointV1());
        json.addProperty("endpointV2", endpoint.getEndpointV2());
        return json;
    }

    /**
     * Immutable endpoint whose three strings are fixed in the constructor; the JsonObject is not
     * kept once construction ends.
     */
    public static final class Endpoint implements KpiEndpoint {
        private final String region;
        private final String endpointV1;
        private final String endpointV2;

        public Endpoint(JsonObject json) {
            JsonElement regionElement = json.get("region");
            String region = regionElement == null ? null : regionElement.getAsString();
            // Fallback is decided per key: {"region":"eu"} keeps region eu, while both endpoint
            // strings take the Default values.
            this.region = region == null ? KpiEndpoint.Default.INSTANCE.getRegion() : region;
            JsonElement endpointV1Element = json.get("endpointV1");
            String endpointV1 = endpointV1Element == null ? null : endpointV1Element.getAsString();
            this.endpointV1 = endpointV1 == null ? KpiEndpoint.Default.INSTANCE.getEndpointV1() : endpointV1;
            JsonElement endpointV2Element = json.get("endpointV2");
            String endpointV2 = endpointV2Element == null ? null : endpointV2Element.getAsString();
            this.endpointV2 = endpointV2 == null ? KpiEndpoint.Default.INSTANCE.getEndpointV2() : endpointV2;
        }

        @Override
        public String getEndpointV2() {
            return this.endpointV2;
        }

        @Override
        public String getNetworkEndpoint(NetworkType networkType) {
            // Routed through KpiEndpoint.DefaultImpls with this instance, so any selection logic
            // lives in the interface rather than here.
            return KpiEndpoint.DefaultImpls.getNetworkEndpoint(this, networkType);
        }

        @Override
        public String getSerializationEndpoint(SerializationMethod serializationMethod) {
            return KpiEndpoint.DefaultImpls.getSerializationEndpoint(this, serializationMethod);
        }

        @Override
        public String getRegion() {
            return this.region;
        }

        @Override
        public String getEndpointV1() {
            return this.endpointV1;
        }
    }

    /**
     * Has no members; the static Companion field is built through the public marker constructor,
     * which only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
