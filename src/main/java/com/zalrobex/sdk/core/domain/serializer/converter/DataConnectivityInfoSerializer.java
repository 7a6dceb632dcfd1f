/*
 * Converts a DataConnectivity to and from a JSON object holding a numeric transport, a
 * capabilities object and, when not empty, a link-properties object. Writing builds that object
 * field by field; reading wraps it in a DataConnectivityInfo whose constructor parses every field
 * at once. Both directions send the nested values through one Gson shared by all calls, which is
 * created lazily by DataConnectivityInfoGsonInitializer the first time either direction needs it.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.TransportType;

import java.lang.reflect.Type;

public final class DataConnectivityInfoSerializer implements ItemSerializer<DataConnectivity> {

    public static final GsonHolder companion = new GsonHolder(null);

    @Override
    public DataConnectivity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A missing element yields null rather than an object of defaults; any element that is not
        // a JSON object fails the cast below.
        if (json == null) {
            return null;
        }

        return new DataConnectivityInfo((JsonObject) json);
    }

    @Override
    public JsonElement serialize(DataConnectivity connectivityInfo, Type typeOfSrc, JsonSerializationContext context) {
        if (connectivityInfo == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        // Transport is stored as its numeric value, and the reader maps it back with
        // TransportType.fromValue.
        json.addProperty("transport", connectivityInfo.getTransport().getValue());
        // Passing the class explicitly makes Gson look up the converter for Capabilities rather
        // than for the runtime class of the value.
        json.add("capabilities", GsonHolder.gsonFrom(companion)
                .toJsonTree(connectivityInfo.getCapabilities(), DataConnectivity.Capabilities.class));
        DataConnectivity.LinkPropertiesInfo linkProperties = connectivityInfo.getLinkProperties();
        // Link properties are only written when they carry data
        if (!linkProperties.isEmpty()) {
            json.add("linkProperties", GsonHolder.gsonFrom(companion)
                    .toJsonTree(linkProperties, DataConnectivity.LinkPropertiesInfo.class));
        }
        return json;
    }

    // Gson with the capabilities and link properties serializers, built on first use
    private static final Lazy gsonLazy =
            LazyKt.lazy(DataConnectivityInfoGsonInitializer.instance);

    /**
     * Returns the lazy holder itself without forcing creation; only getValue on it builds the
     * Gson.
     */
    public static final Lazy getGsonLazy() {
        return gsonLazy;
    }

    /**
     * Holds no state of its own, so every instance, including the shared companion, reads the same
     * lazily built Gson.
     */
    public static final class GsonHolder {
        private GsonHolder() {
        }

        public GsonHolder(DefaultConstructorMarker marker) {
            this();
        }

        private final Gson getGson() {
            // Kotlin's default lazy is synchronized, so concurrent first calls still share a
            // single Gson.
            return (Gson) gsonLazy.getValue();
        }

        public static final Gson gsonFrom(GsonHolder gson) {
            return gson.getGson();
        }
    }

    /**
     * Values are parsed once in the constructor, and the getters only return the stored fields.
     */
    public static final class DataConnectivityInfo implements DataConnectivity {
        private final TransportType transport;
        private final DataConnectivity.Capabilities capabilities;
        private final DataConnectivity.LinkPropertiesInfo linkProperties;

        public DataConnectivityInfo(JsonObject json) {
            JsonElement transportJson = json.get("transport");
            TransportType transportType;
            if (transportJson == null) {
                transportType = null;
            } else {
                // getAsInt throws if transport is not numeric. If the key is absent, or fromValue
                // returns null, the field becomes TransportType.Unknown.
                transportType = TransportType.Companion.fromValue(transportJson.getAsInt());
            }
            this.transport = transportType == null ? TransportType.Unknown : transportType;

            if (json.has("capabilities")) {
                this.capabilities = (DataConnectivity.Capabilities) GsonHolder.gsonFrom(companion)
                        .fromJson(json.get("capabilities"), DataConnectivity.Capabilities.class);
            } else {
                this.capabilities = DataConnectivity.Capabilities.Default.INSTANCE;
            }

            // An object written with empty link properties has no linkProperties key, so reading
            // it back gives LinkPropertiesInfo.Default.INSTANCE rather than the original value.
            if (json.has("linkProperties")) {
                this.linkProperties = (DataConnectivity.LinkPropertiesInfo) GsonHolder.gsonFrom(companion)
                        .fromJson(json.get("linkProperties"), DataConnectivity.LinkPropertiesInfo.class);
            } else {
                this.linkProperties = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE;
            }
        }

        @Override
        public TransportType getTransport() {
            return transport;
        }

        @Override
        public DataConnectivity.LinkPropertiesInfo getLinkProperties() {
            return linkProperties;
        }

        @Override
        public DataConnectivity.Capabilities getCapabilities() {
            return capabilities;
        }

        @Override
        public boolean isEmpty() {
            // Emptiness and JSON text come from the interface's shared default implementations,
            // applied to this object.
            return DataConnectivity.DefaultImpls.isEmpty(this);
        }

        @Override
        public String toJsonString() {
            return DataConnectivity.DefaultImpls.toJsonString(this);
        }

    }
}
