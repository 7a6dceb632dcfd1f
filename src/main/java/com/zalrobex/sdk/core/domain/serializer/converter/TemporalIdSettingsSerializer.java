/*
 * Converts the temporary ID settings, two flags and a day count, between Gson JSON and an
 * immutable TemporalIdSettingsSnapshot. serialize writes each getter under a key named like its
 * property, and the snapshot constructor reads those keys back. Any missing key takes the matching
 * value from TemporalIdSettings.Companion.instance, checked key by key. Null input gives null
 * output in both directions, and a snapshot never changes after construction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.TemporalIdSettings;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TemporalIdSettingsSerializer implements ItemSerializer<TemporalIdSettings> {
    public static final Companion Companion = new Companion(null);

    public static final class TemporalIdSettingsSnapshot implements TemporalIdSettings {
        private final boolean canUseTemporalId;
        private final boolean realAccountInfoEnabled;
        private final int validDays;


        public TemporalIdSettingsSnapshot(JsonObject jsonObject) {
            // getClass throws NullPointerException on a null object; each key defaults separately,
            // so {"validDays":7} gives 7 days with both flags taken from the default instance.
            jsonObject.getClass();
            JsonElement jsonElement = jsonObject.get("realAccountInfoEnabled");
            // The Boolean wrapper separates an absent key from a stored false, so an explicit
            // false is kept rather than replaced by the default.
            Boolean valueOf = jsonElement == null ? null : Boolean.valueOf(jsonElement.getAsBoolean());
            this.realAccountInfoEnabled = valueOf == null ? TemporalIdSettings.Companion.instance.isRealAccountInfoEnabled() : valueOf.booleanValue();
            JsonElement jsonElement2 = jsonObject.get("canUseTemporalId");
            Boolean valueOf2 = jsonElement2 == null ? null : Boolean.valueOf(jsonElement2.getAsBoolean());
            this.canUseTemporalId = valueOf2 == null ? TemporalIdSettings.Companion.instance.isCanUseTemporalId() : valueOf2.booleanValue();
            JsonElement jsonElement3 = jsonObject.get("validDays");
            // The same wrapper pattern separates an absent day count from a stored 0.
            Integer valueOf3 = jsonElement3 != null ? Integer.valueOf(jsonElement3.getAsInt()) : null;
            this.validDays = valueOf3 == null ? TemporalIdSettings.Companion.instance.getValidDays() : valueOf3.intValue();
        }


        @Override // com.zalrobex.weplansdk.TemporalIdSettings
        public int getValidDays() {
            return this.validDays;
        }

        @Override // com.zalrobex.weplansdk.TemporalIdSettings
        public boolean isRealAccountInfoEnabled() {
            return this.realAccountInfoEnabled;
        }

        @Override // com.zalrobex.weplansdk.TemporalIdSettings
        public boolean isCanUseTemporalId() {
            return this.canUseTemporalId;
        }
    }

    @Override
    public TemporalIdSettings deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        // Any element that is not a JSON object makes this cast throw ClassCastException.
        return new TemporalIdSettingsSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(TemporalIdSettings temporalIdSettings, Type type, JsonSerializationContext jsonSerializationContext) {
        if (temporalIdSettings == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // All three keys are always written, so a snapshot read from this output uses no defaults.
        jsonObject.addProperty("realAccountInfoEnabled", temporalIdSettings.isRealAccountInfoEnabled());
        jsonObject.addProperty("canUseTemporalId", temporalIdSettings.isCanUseTemporalId());
        jsonObject.addProperty("validDays", temporalIdSettings.getValidDays());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
