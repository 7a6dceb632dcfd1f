/*
 * Converts device storage figures (total, free and available bytes as longs) between Gson JSON and
 * an immutable StorageStatusSnapshot. Writing copies the three getters under fixed keys, and
 * reading looks up the same keys. Each key that is missing takes its value from the matching
 * getter of StorageStatus.Companion.instance, so a partial object mixes stored and default
 * figures. Null maps to null in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.StorageStatus;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class StorageStatusSerializer implements ItemSerializer<StorageStatus> {
    public static final Companion Companion = new Companion(null);

    public static final class StorageStatusSnapshot implements StorageStatus {
        private final long available;
        private final long total;
        private final long free;


        public StorageStatusSnapshot(JsonObject jsonObject) {
            // Throws NullPointerException for a null object; each key is defaulted on its own, so
            // {"total":100} keeps total 100 and takes free and available from the default
            // instance.
            jsonObject.getClass();
            JsonElement jsonElement = jsonObject.get("total");
            Long valueOf = jsonElement == null ? null : Long.valueOf(jsonElement.getAsLong());
            // The default is read once here and stored as a primitive, so later changes to the
            // default instance do not affect a built snapshot.
            this.total = valueOf == null ? StorageStatus.Companion.instance.getTotal() : valueOf.longValue();
            JsonElement jsonElement2 = jsonObject.get("free");
            Long valueOf2 = jsonElement2 == null ? null : Long.valueOf(jsonElement2.getAsLong());
            this.free = valueOf2 == null ? StorageStatus.Companion.instance.getFree() : valueOf2.longValue();
            JsonElement jsonElement3 = jsonObject.get("available");
            Long valueOf3 = jsonElement3 != null ? Long.valueOf(jsonElement3.getAsLong()) : null;
            this.available = valueOf3 == null ? StorageStatus.Companion.instance.getAvailable() : valueOf3.longValue();
        }


        @Override
        public long getAvailable() {
            return this.available;
        }

        @Override // com.zalrobex.weplansdk.StorageStatus
        public long getTotal() {
            return this.total;
        }

        @Override // com.zalrobex.weplansdk.StorageStatus
        public long getFree() {
            return this.free;
        }
    }

    @Override
    public StorageStatus deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        // Any element that is not a JSON object makes this cast throw ClassCastException.
        return new StorageStatusSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(StorageStatus storageStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        if (storageStatus == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // All three keys are always written, so reading this output back never falls back to the
        // default instance.
        jsonObject.addProperty("total", storageStatus.getTotal());
        jsonObject.addProperty("free", storageStatus.getFree());
        jsonObject.addProperty("available", storageStatus.getAvailable());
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
