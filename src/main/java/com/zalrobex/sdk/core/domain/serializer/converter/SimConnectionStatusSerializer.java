/*
 * Adapts a SIM connection status to and from a flat Gson JSON object. deserialize only wraps the
 * incoming JsonObject in JsonSimConnectionStatus, whose getters each parse their own key through a
 * Kotlin Lazy on first call, so a missing or malformed key fails at that getter rather than at
 * deserialize time. serialize reads every getter of the source and writes subscription type and
 * preferred network as ints and the other fields as strings. The wrapper keeps the JsonObject and
 * reads it late, so changes made to that object before a field's first read show up in the result.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.NetworkType;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.SubscriptionType;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SimConnectionStatusSerializer implements ItemSerializer<SimConnectionStatus> {

    /**
     * Companion has only a private constructor and no members, so this shared instance carries no
     * state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each Lazy field computes its value at most once, under the synchronized mode that
     * kotlin.lazy uses by default, and then caches it; the constructor itself reads no keys.
     */
    public static final class JsonSimConnectionStatus implements SimConnectionStatus {

        private final Lazy subscriptionType;
        private final Lazy simOperatorName;
        private final Lazy simOperator;
        private final Lazy simCountryIso;
        private final Lazy networkOperatorName;
        private final Lazy networkOperator;
        private final Lazy networkCountryIso;
        private final Lazy latestNetworkCountryIso;
        private final Lazy preferredNetwork;

        public JsonSimConnectionStatus(JsonObject json) {
            // Required key: if "subscriptionType" is absent, json.get returns null and
            // getSubscriptionType throws NullPointerException on its first call; the four operator
            // keys below have no fallback either.
            this.subscriptionType = LazyKt.lazy(() -> SubscriptionType.Companion.fromValue(json.get("subscriptionType").getAsInt()));
            this.simOperatorName = LazyKt.lazy(() -> json.get("simOperatorName").getAsString());
            this.simOperator = LazyKt.lazy(() -> json.get("simOperator").getAsString());
            this.simCountryIso = LazyKt.lazy(() -> {
                JsonElement value = json.get("simCountryIso");
                // Only an absent key is caught here; an explicit JSON null comes back as JsonNull,
                // whose getAsString throws UnsupportedOperationException. With the key absent, {}
                // yields an empty string rather than null.
                String result = value == null ? null : value.getAsString();
                return result == null ? "" : result;
            });

            this.networkOperatorName = LazyKt.lazy(() -> json.get("networkOperatorName").getAsString());
            this.networkOperator = LazyKt.lazy(() -> json.get("networkOperator").getAsString());
            this.networkCountryIso = LazyKt.lazy(() -> {
                JsonElement value = json.get("networkCountryIso");
                String result = value == null ? null : value.getAsString();
                return result == null ? "" : result;
            });
            // Same rule as simCountryIso: an absent key gives an empty string.
            this.latestNetworkCountryIso = LazyKt.lazy(() -> {
                JsonElement value = json.get("latestNetworkCountryIso");
                String result = value == null ? null : value.getAsString();
                return result == null ? "" : result;
            });
            // An absent key, or a code for which NetworkType.Companion.fromValue returns null,
            // falls back to NetworkType.Unknown.
            this.preferredNetwork = LazyKt.lazy(() -> {
                JsonElement value = json.get("preferredNetwork");
                NetworkType result = value == null ? null : NetworkType.Companion.fromValue(value.getAsInt());
                return result == null ? NetworkType.Unknown : result;
            });
        }

        /**
         * The cast is needed because the fields are raw Lazy; the first call runs the initializer
         * and later calls return the cached value.
         */
        @Override
        public SubscriptionType getSubscriptionType() {
            return (SubscriptionType) subscriptionType.getValue();
        }

        @Override
        public String getSimOperatorName() {
            return (String) simOperatorName.getValue();
        }

        @Override
        public String getSimOperator() {
            return (String) simOperator.getValue();
        }

        @Override
        public String getSimCountryIso() {
            return (String) simCountryIso.getValue();
        }

        @Override
        public String getNetworkOperatorName() {
            return (String) networkOperatorName.getValue();
        }

        @Override
        public String getNetworkOperator() {
            return (String) networkOperator.getValue();
        }

        @Override
        public String getNetworkCountryIso() {
            return (String) networkCountryIso.getValue();
        }

        @Override
        public String getLatestNetworkCountryIso() {
            return (String) latestNetworkCountryIso.getValue();
        }

        @Override
        public NetworkType getPreferredNetwork() {
            return (NetworkType) preferredNetwork.getValue();
        }

        // The remaining members use the interface's default implementations.
        @Override
        public boolean isValid() {
            return SimConnectionStatus.DefaultImpls.isValid(this);
        }

        @Override
        public String getDescription() {
            return SimConnectionStatus.DefaultImpls.getDescription(this);
        }

        @Override
        public String getKey() {
            return SimConnectionStatus.DefaultImpls.getKey(this);
        }

        @Override
        public Integer getSimMcc() {
            return SimConnectionStatus.DefaultImpls.getSimMcc(this);
        }

        @Override
        public Integer getSimMnc() {
            return SimConnectionStatus.DefaultImpls.getSimMnc(this);
        }

        @Override
        public Integer getNetworkMcc() {
            return SimConnectionStatus.DefaultImpls.getNetworkMcc(this);
        }

        @Override
        public Integer getNetworkMnc() {
            return SimConnectionStatus.DefaultImpls.getNetworkMnc(this);
        }

        @Override
        public String toJsonString() {
            return SimConnectionStatus.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public SimConnectionStatus deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // The constructor reads no keys, so any JsonObject is accepted here; a non-object element
        // such as a JsonArray fails this cast with ClassCastException.
        return new JsonSimConnectionStatus((JsonObject) json);
    }

    @Override
    public JsonElement serialize(SimConnectionStatus src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        // Stored as the int from getValue(), which the reader turns back into a SubscriptionType
        // through fromValue; a null subscription type or preferred network on src throws
        // NullPointerException here.
        json.addProperty("subscriptionType", src.getSubscriptionType().getValue());
        json.addProperty("simOperatorName", src.getSimOperatorName());
        json.addProperty("simOperator", src.getSimOperator());
        json.addProperty("simCountryIso", src.getSimCountryIso());
        json.addProperty("networkOperatorName", src.getNetworkOperatorName());
        json.addProperty("networkOperator", src.getNetworkOperator());
        json.addProperty("networkCountryIso", src.getNetworkCountryIso());
        json.addProperty("networkCountryIso", src.getNetworkCountryIso());
        json.addProperty("latestNetworkCountryIso", src.getLatestNetworkCountryIso());
        // Written as the int from getMode(); JsonSimConnectionStatus reads it back by passing that
        // int to NetworkType.Companion.fromValue.
        json.addProperty("preferredNetwork", src.getPreferredNetwork().getMode());

        return json;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
