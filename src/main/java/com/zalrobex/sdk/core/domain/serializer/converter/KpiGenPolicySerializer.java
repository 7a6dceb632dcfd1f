/*
 * Converts a KpiGenPolicy to and from a JSON object with boolean enabled and georeferenceFilter
 * fields. serialize reads both flags at once. deserialize returns a Policy that keeps the
 * JsonObject and reads each flag on its first access, through a Kotlin lazy holder backed by
 * EnabledReader or GeoreferenceFilterReader, then reuses the cached value. Because reading is
 * deferred, a badly formed flag shows up when isEnabled or hasGeoreferenceFilter is first called,
 * not during deserialize.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.KpiGenPolicy;
import com.zalrobex.weplansdk.Snapshot;

import java.lang.reflect.Type;

public final class KpiGenPolicySerializer implements ItemSerializer<KpiGenPolicy> {
    public static final Companion Companion = new Companion(null);

    @Override
    public KpiGenPolicy deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // No field is read here; only the cast is checked now, so input that is not an object
        // fails at once, while bad field values fail later in the getters.
        return new Policy((JsonObject) json);
    }

    @Override
    public JsonElement serialize(KpiGenPolicy policy, Type type, JsonSerializationContext context) {
        if (policy == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("enabled", policy.isEnabled());
        json.addProperty("georeferenceFilter", policy.hasGeoreferenceFilter());
        return json;
    }

    public static final class Policy implements KpiGenPolicy {
        /**
         * Each holder computes its Boolean once, on the first getValue call, and returns the
         * cached value after that.
         */
        private final Lazy enabled;
        private final Lazy georeferenceFilter;

        /**
         * Neither key is read here. Each value comes from the reader object handed to LazyKt.lazy, and
         * the accessors below fetch it through getValue.
         */
        public Policy(JsonObject json) {
            this.enabled = LazyKt.lazy(new EnabledReader(json));
            this.georeferenceFilter = LazyKt.lazy(new GeoreferenceFilterReader(json));
        }

        private final boolean enabled() {
            return (Boolean) enabled.getValue();
        }

        private final boolean georeferenceFilter() {
            return (Boolean) georeferenceFilter.getValue();
        }

        @Override
        public boolean isEnabled() {
            return enabled();
        }

        @Override
        public boolean shouldGenerate(Snapshot snapshot) {
            // The generation decision goes to KpiGenPolicy.DefaultImpls, with this policy
            // supplying the flags.
            return KpiGenPolicy.DefaultImpls.shouldGenerate(this, snapshot);
        }

        @Override
        public boolean hasGeoreferenceFilter() {
            return georeferenceFilter();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keeps a reference to the source object; the enabled holder calls invoke the first time
     * isEnabled is called.
     */
    static final class EnabledReader extends Lambda implements Function0 {
        final JsonObject json;

        public EnabledReader(JsonObject json) {
            super(0);
            this.json = json;
        }

        @Override
        public final Boolean invoke() {
            // Unlike georeferenceFilter, enabled has no fallback, so the key must be present in
            // the object before isEnabled is first called.
            return this.json.get("enabled").getAsBoolean();
        }
    }

    static final class GeoreferenceFilterReader extends Lambda implements Function0 {
        final JsonObject json;

        public GeoreferenceFilterReader(JsonObject json) {
            super(0);
            this.json = json;
        }

        @Override
        public final Boolean invoke() {
            JsonElement element = this.json.get("georeferenceFilter");
            // An absent key reads as false: {"enabled":true} gives a policy with the georeference
            // filter off.
            return element == null ? false : element.getAsBoolean();
        }
    }
}
